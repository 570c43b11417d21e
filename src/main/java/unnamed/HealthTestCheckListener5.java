/*
 * Handles one answer button on a health test screen. When it becomes checked, the activity's
 * selections are cleared and the rbSubHealth2 and rbSubHealth1 radio buttons are checked. The text
 * of rbSubHealth1 is then stored as the selected answer. Unchecking skips all of that, but every
 * change is still reported to the analytics click tracker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.weather.R;

public final class HealthTestCheckListener5 implements CompoundButton.OnCheckedChangeListener {

    public final HealthTestActivity owner;

    public HealthTestCheckListener5(HealthTestActivity healthTestActivity) {
        this.owner = healthTestActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        HealthTestActivity healthTestActivity = this.owner;
        int initTrigger = HealthTestActivity.clinitTrigger;
        // Kotlin's checkNotNull throws before any view is touched if the owner is null.
        Intrinsics.checkNotNull(healthTestActivity, SafeDecrypt.decrypt(""));
        if (isChecked) {
            // Selections are cleared before the two buttons are checked, so the clear cannot undo
            // the new checks.
            healthTestActivity.clearSelections();
            ((RadioButton) healthTestActivity.findViewById(R.id.rbSubHealth2)).setChecked(true);
            ((RadioButton) healthTestActivity.findViewById(R.id.rbSubHealth1)).setChecked(true);
            // The stored answer is the button's visible label, not its id, so changing that label
            // text changes the recorded value.
            healthTestActivity.selectedAnswer = ((RadioButton) healthTestActivity.findViewById(R.id.rbSubHealth1)).getText().toString();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        for (int i = 0; i < 10; i++) {}
    }
}
