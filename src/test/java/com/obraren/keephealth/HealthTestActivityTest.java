package com.obraren.keephealth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.keephealth.adapter.KeepHealthAdapter;
import com.obraren.keephealth.activity.HealthTestSuccessfulActivity;
import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The health quiz as the keep-health card's test entry starts it: answered to the end, the result page shows the code's score. */
@RunWith(RobolectricTestRunner.class)
public class HealthTestActivityTest {

    @Test
    public void answeringTheSubHealthQuizReachesTheResultWithItsScore() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KeepHealthAdapter adapter = new KeepHealthAdapter(null, null, host.getSupportFragmentManager(), host, null, null);
        FrameLayout parent = new FrameLayout(host);
        RecyclerView.ViewHolder card = adapter.onCreateViewHolder(parent, 4);
        adapter.onBindViewHolder(card, 1);
        card.itemView.findViewById(R.id.iv_test2).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        HealthTestActivity quiz = Robolectric.buildActivity(HealthTestActivity.class, started).setup().get();

        quiz.findViewById(R.id.tvStartTest1).performClick();
        RadioGroup group = quiz.findViewById(R.id.rgSubHealth);
        int[] answers = {0, 1, 2, 3, 3}; // 从不 0, 偶尔 1, 经常 2, 总是 3 points
        for (int i = 0; i < answers.length; i++) {
            ((RadioButton) group.getChildAt(answers[i])).setChecked(true);
            quiz.findViewById(i == 0 ? R.id.tvNextTest : R.id.tvNextTest2).performClick();
        }

        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(HealthTestSuccessfulActivity.class.getName(), result.getComponent().getClassName());
        HealthTestSuccessfulActivity page = Robolectric.buildActivity(HealthTestSuccessfulActivity.class, result).setup().get();
        assertEquals("得分：9分", ((TextView) page.findViewById(R.id.tvScore)).getText().toString());
    }
}
