/*
 * Responds to a check-state change on a button in HealthTestActivity. When the button becomes
 * checked, it first resets the activity's selections, then checks both heart-health radio buttons
 * and saves the first button's label in heartHealthSelection. Unchecking changes nothing. Every
 * change, checked or not, ends with an analytics click-tracking call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.weather.R;

/**
 * 选中时勾选 rbHeartHealth1、rbHeartHealth2，并记录 rbHeartHealth1 的文本
 */
public final class HealthTestCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final HealthTestActivity activity;

	public HealthTestCheckListener(HealthTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		HealthTestActivity this_ = this.activity;
		int flag = HealthTestActivity.FLAG;
		Intrinsics.checkNotNullParameter(this_, SafeDecrypt.decrypt(""));
		if (checked) {
			// resetSelections runs first, so the two setChecked calls and the saved label come
			// after whatever it clears.
			this_.resetSelections();
			((RadioButton) this_.findViewById(R.id.rbHeartHealth2)).setChecked(true);
			((RadioButton) this_.findViewById(R.id.rbHeartHealth1)).setChecked(true);
			this_.heartHealthSelection = ((RadioButton) this_.findViewById(R.id.rbHeartHealth1)).getText().toString();
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
	}
}
