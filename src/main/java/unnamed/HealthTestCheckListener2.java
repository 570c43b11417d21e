/*
 * Ties one option on the health self-test screen to the activity's selection state. When the
 * option becomes checked, earlier sub-health choices are cleared through the activity, two
 * sub-health buttons are checked, and a label is copied into selectedSubHealth. The click is
 * reported whether the option became checked or unchecked.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.weather.R;

// 健度测试选项选中监听，选中时重置选项，勾选 rbSubHealth3 与 rbSubHealth2，并记录 rbSubHealth2 的文字；
public final class HealthTestCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    /** 健度自测界面 */
    public final HealthTestActivity activity;

    public HealthTestCheckListener2(HealthTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            activity.clearSubHealthOptions();
            ((RadioButton) activity.findViewById(R.id.rbSubHealth3)).setChecked(true);
            ((RadioButton) activity.findViewById(R.id.rbSubHealth2)).setChecked(true);
            // The label is read after both buttons have changed, so the stored text belongs to
            // rbSubHealth2, the button checked last.
            activity.selectedSubHealth = ((RadioButton) activity.findViewById(R.id.rbSubHealth2)).getText().toString();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(button);
    }
}
