/*
 * Drives the sub-health quiz under Robolectric, from the main screen through to its result page.
 * The health tab is opened and its second test image tapped. Robolectric only records the intent
 * that tap starts, so it is captured inside onActivity and replayed into a quiz activity built
 * here. Five answers are checked and submitted, and the result activity built from the quiz's next
 * intent must show their summed score.
 */
package com.obraren.keephealth;

import static com.obraren.weather.SavedCities.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.keephealth.activity.HealthTestSuccessfulActivity;
import com.obraren.weather.R;
import com.starbaba.template.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The health quiz as the main screen's health tab opens it from its test entry: answered to the end, the result page shows the code's score. */
@RunWith(RobolectricTestRunner.class)
public class HealthTestActivityTest {

    @Test
    public void answeringTheSubHealthQuizReachesTheResultWithItsScore() {
        // A one-slot array, because the lambda can capture only effectively final locals; the
        // intent is read after the scenario closes.
        Intent[] started = new Intent[1];
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                // selectTab needs the tab list built; idleUntil runs the main looper until it is.
                idleUntil(() -> activity.tabList != null);
                activity.selectTab(6);
                // The page is found through the static tabIndex, so it is whichever tab selectTab
                // left selected.
                View page = activity.tabItems.get(MainActivity.tabIndex).requireView();
                // The page's views may appear later, so the wait ends only when the entry image
                // exists.
                idleUntil(() -> page.findViewById(R.id.iv_test2) != null);
                page.findViewById(R.id.iv_test2).performClick();
                started[0] = shadowOf(activity).getNextStartedActivity();
            });
        }
        assertEquals(HealthTestActivity.class.getName(), started[0].getComponent().getClassName());
        // setup() runs create, start and resume with the captured intent, so the quiz gets the
        // same extras.
        HealthTestActivity quiz = Robolectric.buildActivity(HealthTestActivity.class, started[0]).setup().get();

        quiz.findViewById(R.id.tvStartTest1).performClick();
        RadioGroup group = quiz.findViewById(R.id.rgSubHealth);
        int[] answers = {0, 1, 2, 3, 3}; // 从不 0, 偶尔 1, 经常 2, 总是 3 points
        // Each checked index equals its points, so the expected score is 0+1+2+3+3 = 9.
        for (int i = 0; i < answers.length; i++) {
            ((RadioButton) group.getChildAt(answers[i])).setChecked(true);
            // The first question advances with tvNextTest and the later ones with tvNextTest2;
            // after the fifth click the quiz must have started the result page.
            quiz.findViewById(i == 0 ? R.id.tvNextTest : R.id.tvNextTest2).performClick();
        }

        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(HealthTestSuccessfulActivity.class.getName(), result.getComponent().getClassName());
        HealthTestSuccessfulActivity page = Robolectric.buildActivity(HealthTestSuccessfulActivity.class, result).setup().get();
        assertEquals("得分：9分", ((TextView) page.findViewById(R.id.tvScore)).getText().toString());
    }
}
