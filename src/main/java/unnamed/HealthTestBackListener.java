/*
 * Steps a HealthTestActivity back one question on click: the index is lowered, the question at the
 * new index becomes currentQuestion, the activity redraws it and the click is tracked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.keephealth.net.bean.QuestionTestDtoBean;

public final class HealthTestBackListener implements View.OnClickListener {
    public final HealthTestActivity activity;

    public HealthTestBackListener(HealthTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = HealthTestActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity, SafeDecrypt.decrypt(""));
        // Callers must allow this only when questionIndex is above 0; from 0 the index becomes -1
        // and questions.get throws.
        activity.questionIndex--;
        QuestionTestDtoBean questionTestDtoBean = (QuestionTestDtoBean) activity.questions.get(activity.questionIndex);
        Intrinsics.checkNotNullExpressionValue(questionTestDtoBean, SafeDecrypt.decrypt(""));
        activity.currentQuestion = questionTestDtoBean;
        activity.showCurrentQuestion();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
