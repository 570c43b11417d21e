/*
 * When the bound radio button becomes checked, the health test activity's selection is reset, two
 * heart-health buttons are checked and the second one's label is stored as selectedOption. Every
 * change, checked or unchecked, is then reported to Sensors Data click tracking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.weather.R;

public final class HealthTestCheckListener4 implements CompoundButton.OnCheckedChangeListener {

	public final HealthTestActivity activity;

	public HealthTestCheckListener4(HealthTestActivity healthTestActivity) {
		this.activity = healthTestActivity;
	}


	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
									   boolean isChecked) {
		final HealthTestActivity activity = this.activity;
		int defaultValue = HealthTestActivity.DEFAULT_VALUE;
		// Throws if the captured activity is null, before any view is touched.
		Intrinsics.checkNotNullParameter(activity, SafeDecrypt.decrypt(""));
		if (isChecked) {
			// The reset runs before the buttons are set; rbHeartHealth2 is checked last and its
			// text becomes the stored option.
			activity.resetSelection();
			((RadioButton) activity.findViewById(R.id.rbHeartHealth3)).setChecked(true);
			((RadioButton) activity.findViewById(R.id.rbHeartHealth2)).setChecked(true);
			activity.selectedOption = ((RadioButton) activity.findViewById(R.id.rbHeartHealth2)).getText().toString();
		}
		// Tracking runs whether or not the button became checked.
		SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
		if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
			System.out.println("i am a java");
		}
	}
}
