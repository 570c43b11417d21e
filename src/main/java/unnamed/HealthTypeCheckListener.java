/*
 * Check-change listener for a health test option. When the button becomes checked, it resets the
 * activity's options, checks rbHeartHealth1 and rbHeartHealth4, and stores the label of
 * rbHeartHealth4 as selectedOption.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.weather.R;

public final class HealthTypeCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final HealthTestActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean selected) {
        HealthTestActivity activity = this.activity;
        int defaultValue = HealthTestActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, SafeDecrypt.decrypt(""));
        if(selected) {
            // The reset runs before the two setChecked calls, so those buttons end up checked
            // after whatever the reset changes.
            activity.resetOptions();
            ((RadioButton) activity.findViewById(R.id.rbHeartHealth1)).setChecked(true);
            ((RadioButton) activity.findViewById(R.id.rbHeartHealth4)).setChecked(true);
            activity.selectedOption = ((RadioButton) activity.findViewById(R.id.rbHeartHealth4)).getText().toString();
        }
        // Tracking runs for both checks and unchecks, because it sits outside the selected branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        for (int i = 0; i < 10; i++) {}
    }


    public HealthTypeCheckListener(HealthTestActivity healthTestActivity) {
        activity = healthTestActivity;
    }


}
