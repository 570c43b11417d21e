/*
 * Click handler for the next button of a HealthTestActivity questionnaire. If no option is
 * selected it shows a toast. Otherwise it stores the selection in the current question and
 * advances to the next question. On the last question it instead scores every answer, starts
 * HealthTestSuccessfulActivity with the test type and total, and finishes the activity. It reads
 * and writes the activity's fields directly, and showQuestion runs after either branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.keephealth.activity.HealthTestSuccessfulActivity;
import com.obraren.keephealth.net.bean.QuestionTestDtoBean;

public final class QuestionNextClickListener implements View.OnClickListener {

    public final HealthTestActivity activity;

    public QuestionNextClickListener(HealthTestActivity healthTestActivity) {
        this.activity = healthTestActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        HealthTestActivity healthTestActivity = this.activity;
        int i2 = HealthTestActivity.staticMarker;
        Intrinsics.checkNotNullParameter(healthTestActivity, SafeDecrypt.decrypt(""));
        if (healthTestActivity.hasSelected) {
            healthTestActivity.currentQuestion.setCurrentlySelectedOption(healthTestActivity.selectedOption);
            // Writing the question back into the list lets the scoring loop below, which reads
            // only from the list, see this last selection.
            healthTestActivity.questions.set(healthTestActivity.currentIndex, healthTestActivity.currentQuestion);
            if (healthTestActivity.currentIndex == healthTestActivity.questions.size() - 1) {
                int i3 = healthTestActivity.testType;
                int size = healthTestActivity.questions.size();
                int i4 = 0;
                int i5 = 0;
                // The loop visits indexes 0 to size - 1. An empty list skips it and leaves the
                // total at 0.
                if (size - 1 >= 0) {
                    while (true) {
                        int i6 = i5 + 1;
                        String currentlySelectedOption = healthTestActivity.questions.get(i5).getCurrentlySelectedOption();
                        // Selections are matched to options by null-safe equality, in order one to
                        // four. If two options share the same text, the earlier one decides the
                        // score.
                        if (Intrinsics.areEqual(currentlySelectedOption, healthTestActivity.questions.get(i5).getOptionOne())) {
                            int i7 = healthTestActivity.testType;
                            // Type 1 scores options one to four as 0, 1, 2, 3, and type 2 scores
                            // them as 5, 3, 1, 0. For example, type 2 answers one, two and four
                            // total 5 + 3 + 0 = 8.
                            if (i7 == 1) {
                                i = 0;
                            } else if (i7 == 2) {
                                i = 5;
                            } else {
                                // Any other test type yields -1 for every option, so its total is
                                // 0.
                                i = -1;
                            }
                        } else {
                            if (Intrinsics.areEqual(currentlySelectedOption, healthTestActivity.questions.get(i5).getOptionTwo())) {
                                int i8 = healthTestActivity.testType;
                                i = i8 != 1 ? i8 != 2 ? -1 : 3 : 1;
                            } else if (Intrinsics.areEqual(currentlySelectedOption, healthTestActivity.questions.get(i5).getOptionThree())) {
                                int i9 = healthTestActivity.testType;
                                i = i9 != 1 ? i9 != 2 ? -1 : 1 : 2;
                            } else if (Intrinsics.areEqual(currentlySelectedOption, healthTestActivity.questions.get(i5).getOptionFour())) {
                                int i10 = healthTestActivity.testType;
                                i = i10 != 1 ? i10 != 2 ? -1 : 0 : 3;
                            } else {
                                i = -1;
                            }
                        }
                        // -1 marks an answer that scores nothing
                        if (i != -1) {
                            i4 += i;
                        }
                        if (i6 > size - 1) {
                            break;
                        }
                        i5 = i6;
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                Intrinsics.checkNotNullParameter(healthTestActivity, SafeDecrypt.decrypt(""));
                Intent intent = new Intent(healthTestActivity, HealthTestSuccessfulActivity.class);
                // Passes the test type captured before scoring, then the summed score, as int
                // extras.
                intent.putExtra(SafeDecrypt.decrypt(""), i3);
                intent.putExtra(SafeDecrypt.decrypt(""), i4);
                healthTestActivity.startActivity(intent);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                // The activity finishes right after launching the result screen, and showQuestion
                // still runs below.
                healthTestActivity.finish();
            } else {
                // This branch is reached only when currentIndex is below the last index, so the
                // increment stays within the list.
                healthTestActivity.currentIndex++;
                healthTestActivity.currentQuestion = (QuestionTestDtoBean) healthTestActivity.questions.get(healthTestActivity.currentIndex);
            }
            healthTestActivity.showQuestion();
        } else {
            ToastUtils.showShort(SafeDecrypt.decrypt(""), new Object[0]);
        }
        // The click is reported to the analytics helper whether or not an option was selected.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
