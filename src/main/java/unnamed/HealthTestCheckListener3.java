/*
 * Handles one option of the heart-health question. When it becomes checked, it clears the
 * activity's earlier selections, checks two radio buttons and stores one button's label as the
 * answer. Every change, checked or not, is then reported to the analytics auto-track helper.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.weather.R;

/**
 * 心脏是否健康 选项
 */
public final class HealthTestCheckListener3 implements CompoundButton.OnCheckedChangeListener {
    public final HealthTestActivity activity;

    public HealthTestCheckListener3(HealthTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HealthTestActivity healthTestActivity = this.activity;
        if (isChecked) {
            // Selections are cleared first so the buttons checked next are the only ones left
            // selected.
            healthTestActivity.clearSelections();
            ((RadioButton) healthTestActivity.findViewById(R.id.rbHeartHealth4)).setChecked(true);
            int heartHealth3Id = R.id.rbHeartHealth3;
            ((RadioButton) healthTestActivity.findViewById(heartHealth3Id)).setChecked(true);
            // The stored answer is the display text of rbHeartHealth3, taken as a String at this
            // moment.
            healthTestActivity.heartHealthAnswer = ((RadioButton) healthTestActivity.findViewById(heartHealth3Id)).getText().toString();
        }
        // Runs for unchecked events too, so both directions of a toggle are tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        for (int i = 0; i < 10; i++) {}
    }
}
