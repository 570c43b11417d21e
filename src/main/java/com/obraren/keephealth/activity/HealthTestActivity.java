/*
 * Runs a four-option quiz whose type comes from an intent extra. onCreate loads the questions for
 * that type, hides the panels not needed yet and wires the buttons to listener objects. A shared
 * radio listener keeps selectedOption in step with the checked button. Two show methods copy one
 * index into the other in opposite directions, then call render. render fills the visible group
 * from currentQuestion and re-checks its saved answer.
 */
package com.obraren.keephealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.keephealth.net.bean.QuestionTestDtoBean;
import com.obraren.weather.R;

import java.util.ArrayList;

import unnamed.HealthPopupClickListener;
import unnamed.HealthTestBackListener;
import unnamed.HealthTestClickListener;
import unnamed.HealthTestClickListener3;
import unnamed.HealthTestCloseListener;
import unnamed.HealthTestNextClickListener;
import unnamed.QuestionNextClickListener;

/**
 * 健康自测：1 亚健康自测，2 心脏健康自测；每题四个选项，逐题作答，最后一题后按选项计分进入结果页
 */
public class HealthTestActivity extends AppCompatActivity {
    // the callers put the test type under a hidden (empty) key
    public static final String KEY_TEST_TYPE = "";
    public static int DEFAULT_VALUE;
    public static int FLAG;
    public static int REQUEST_CODE;
    public static int activityFlag;
    public static int classInitMarker;
    public static int clinitTrigger;
    public static int sFlags;
    public static int staticMarker;
    public static int testMode;

    public int testType = 1;
    public final ArrayList<QuestionTestDtoBean> questions = new ArrayList<>();
    /**
     * questionList and questionTests point at the same list object as questions, so an item added
     * under any name is seen under all three.
     */
    public final ArrayList<QuestionTestDtoBean> questionList = questions;
    public final ArrayList<QuestionTestDtoBean> questionTests = questions;
    /**
     * render reads its text and options from this field, so it must be set before either show
     * method runs.
     */
    public QuestionTestDtoBean currentQuestion;
    public int currentIndex;
    public int questionIndex;
    public String selectedOption;
    public boolean hasSelected;
    public boolean hasSelectedOption;
    public String heartHealthSelection;
    public String heartHealthAnswer;
    public String selectedSubHealth;
    public String selectedAnswer;
    public boolean showBackPopup;
    public boolean testStarted;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, HealthTestActivity.class);
        intent.putExtra(KEY_TEST_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_test);
        // A missing extra means type 1; only 2 selects the heart questions, and any other value
        // behaves like 1.
        testType = getIntent().getIntExtra(KEY_TEST_TYPE, 1);
        for (String line : getResources().getStringArray(testType == 2 ? R.array.health_test_heart : R.array.health_test_sub)) {
            // The pipe is escaped because split takes a regex. "Q|A|B|C|D" yields the question "Q"
            // and options A to D. Each entry needs at least five fields; extra fields are ignored.
            String[] f = line.split("\\|");
            questions.add(new QuestionTestDtoBean(f[0], f[1], f[2], f[3], f[4]));
        }
        // For type 2 cl_health1 is hidden, for any other type cl_health2, so one intro panel
        // stays; the quiz panel and back popup stay hidden until later.
        findViewById(testType == 2 ? R.id.cl_health1 : R.id.cl_health2).setVisibility(View.GONE);
        findViewById(R.id.cl_test).setVisibility(View.GONE);
        findViewById(R.id.clBackPopup).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(new HealthTestClickListener(this));
        findViewById(R.id.tvStartTest1).setOnClickListener(new HealthTestClickListener3(this));
        findViewById(R.id.tvStartTest2).setOnClickListener(new HealthTestClickListener3(this));
        findViewById(R.id.tvNextTest).setOnClickListener(new HealthTestNextClickListener(this));
        findViewById(R.id.tvNextTest2).setOnClickListener(new QuestionNextClickListener(this));
        findViewById(R.id.tvBeforeTest).setOnClickListener(new HealthTestBackListener(this));
        findViewById(R.id.tvPopupContinue).setOnClickListener(new HealthPopupClickListener(this));
        findViewById(R.id.tvPopupExit).setOnClickListener(new HealthTestCloseListener(this));
        // One listener serves both groups. A checkedId of -1, which RadioGroup reports on
        // clearCheck, clears the selection; otherwise the checked button's text becomes
        // selectedOption.
        RadioGroup.OnCheckedChangeListener selection = (group, checkedId) -> {
            RadioButton button = checkedId == -1 ? null : group.findViewById(checkedId);
            selectedOption = button == null ? null : button.getText().toString();
            hasSelected = button != null;
            hasSelectedOption = button != null;
        };
        ((RadioGroup) findViewById(R.id.rgSubHealth)).setOnCheckedChangeListener(selection);
        ((RadioGroup) findViewById(R.id.rgHeartHealth)).setOnCheckedChangeListener(selection);
    }

    /** 按 questionIndex 显示（开始测试、上一题） */
    public void showCurrentQuestion() {
        currentIndex = questionIndex;
        render();
    }

    /** 按 currentIndex 显示（下一题） */
    public void showQuestion() {
        questionIndex = currentIndex;
        render();
    }

    private void render() {
        showBackPopup = true;
        RadioGroup group = findViewById(testType == 2 ? R.id.rgHeartHealth : R.id.rgSubHealth);
        findViewById(R.id.rgSubHealth).setVisibility(testType == 2 ? View.GONE : View.VISIBLE);
        findViewById(R.id.rgHeartHealth).setVisibility(testType == 2 ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tvProgress)).setText((currentIndex + 1) + "/" + questions.size());
        ((TextView) findViewById(R.id.tvQuestion)).setText(currentQuestion.getQuestion());
        String[] options = {currentQuestion.getOptionOne(), currentQuestion.getOptionTwo(),
                currentQuestion.getOptionThree(), currentQuestion.getOptionFour()};
        // Clearing first stops the previous question's choice from carrying over. The listener
        // then sets selectedOption to null until a saved answer is re-checked below.
        group.clearCheck();
        // The group needs at least four RadioButton children in order; child i receives option i.
        for (int i = 0; i < options.length; i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            button.setText(options[i]);
            // A saved answer is matched by text, and re-checking it fires the group listener, so
            // selectedOption again holds that answer.
            if (options[i].equals(currentQuestion.getCurrentlySelectedOption())) {
                button.setChecked(true);
            }
        }
        // The first question shows only tvNextTest; later ones show the back button and
        // tvNextTest2, which carry different listeners.
        boolean first = currentIndex == 0;
        findViewById(R.id.tvNextTest).setVisibility(first ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvBeforeTest).setVisibility(first ? View.GONE : View.VISIBLE);
        findViewById(R.id.tvNextTest2).setVisibility(first ? View.GONE : View.VISIBLE);
    }

    private void clearAnswer() {
        selectedOption = null;
        hasSelected = false;
        hasSelectedOption = false;
    }

    /**
     * Each of the five public reset methods only calls clearAnswer; none unchecks the radio group
     * or changes the question's stored answer.
     */
    public void resetSelections() {
        clearAnswer();
    }

    public void resetSelection() {
        clearAnswer();
    }

    public void resetOptions() {
        clearAnswer();
    }

    public void clearSelections() {
        clearAnswer();
    }

    public void clearSubHealthOptions() {
        clearAnswer();
    }
}
