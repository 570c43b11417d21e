/*
 * Handles the next-question tap in the health test. When an option is selected, it hides
 * tvNextTest and shows tvBeforeTest and tvNextTest2, saves the choice into the current question,
 * moves to the following question and redraws. Otherwise it shows a short toast. Every click is
 * reported to the click tracker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.keephealth.net.bean.QuestionTestDtoBean;
import com.obraren.weather.R;

public final class HealthTestNextClickListener implements android.view.View.OnClickListener {

    public final HealthTestActivity activity;

    @Override
    public final void onClick(View view) {
        int i = HealthTestActivity.sFlags;
        Intrinsics.checkNotNullParameter(activity, SafeDecrypt.decrypt(""));
        if (activity.hasSelectedOption) {
            ((TextView) activity.findViewById(R.id.tvNextTest)).setVisibility(8);
            ((TextView) activity.findViewById(R.id.tvBeforeTest)).setVisibility(0);
            ((TextView) activity.findViewById(R.id.tvNextTest2)).setVisibility(0);
            activity.currentQuestion.setCurrentlySelectedOption(activity.selectedOption);
            // The edited question is written back at the old index before the index moves, so the
            // list keeps the selected option.
            activity.questionList.set(activity.currentIndex, activity.currentQuestion);
            int i2 = activity.currentIndex;
            // Example: from index 2 the index becomes 3, and question 3 becomes current.
            activity.currentIndex = i2 + 1;
            Object obj = activity.questionList.get(i2 + 1);
            Intrinsics.checkNotNullExpressionValue(obj, SafeDecrypt.decrypt(""));
            activity.currentQuestion = (QuestionTestDtoBean) obj;
            activity.showQuestion();
        } else {
            ToastUtils.showShort(SafeDecrypt.decrypt(""), new Object[0]);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public HealthTestNextClickListener(HealthTestActivity healthTestActivity) {
        this.activity = healthTestActivity;
    }
}
