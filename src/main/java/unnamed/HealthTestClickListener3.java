/*
 * Starts the health test on click. It marks the activity's test as started, hides both intro
 * panels, and shows the test panel with the sub-health answer group instead of the heart-health
 * one. It then loads the question at the activity's current index, displays it, records an
 * analytics event and reports the click to Sensors Data. It works by writing the activity's fields
 * directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.keephealth.net.bean.QuestionTestDtoBean;
import com.obraren.weather.R;

public final class HealthTestClickListener3 implements View.OnClickListener {

    public final HealthTestActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HealthTestActivity healthTestActivity = this.activity;
        int testMode = HealthTestActivity.testMode;
        Intrinsics.checkNotNullParameter(healthTestActivity, SafeDecrypt.decrypt(""));
        // The 8 and 0 passed to setVisibility below are View.GONE and View.VISIBLE.
        healthTestActivity.testStarted = true;
        ((ConstraintLayout) healthTestActivity.findViewById(R.id.cl_health1)).setVisibility(8);
        ((ConstraintLayout) healthTestActivity.findViewById(R.id.cl_health2)).setVisibility(8);
        ((ConstraintLayout) healthTestActivity.findViewById(R.id.cl_test)).setVisibility(0);
        ((RadioGroup) healthTestActivity.findViewById(R.id.rgSubHealth)).setVisibility(0);
        ((RadioGroup) healthTestActivity.findViewById(R.id.rgHeartHealth)).setVisibility(8);
        // get throws IndexOutOfBoundsException when questionIndex is outside questionTests. The
        // null check that follows throws on a null element. The index is not changed here.
        Object question = healthTestActivity.questionTests.get(healthTestActivity.questionIndex);
        Intrinsics.checkNotNullExpressionValue(question, SafeDecrypt.decrypt(""));
        // Assigned before showCurrentQuestion, so that call runs with the question just read.
        healthTestActivity.currentQuestion = (QuestionTestDtoBean) question;
        healthTestActivity.showCurrentQuestion();
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HealthTestClickListener3(HealthTestActivity healthTestActivity) {
        this.activity = healthTestActivity;
    }
}
