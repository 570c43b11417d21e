package com.obraren.keephealth.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.weather.R;

import unnamed.HealthTestSuccessClickListener;

/**
 * 健康自测结果：得分与再测一次
 */
public class HealthTestSuccessfulActivity extends AppCompatActivity {
    // the quiz puts the test type and then the score under the same hidden (empty) key: the score is what arrives
    public static final String KEY_SCORE = "";
    public static int flag;

    public int testId;
    public int score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_test_successful);
        score = getIntent().getIntExtra(KEY_SCORE, 0);
        testId = getIntent().getIntExtra(HealthTestActivity.KEY_TEST_TYPE, 1);
        ((TextView) findViewById(R.id.tvScore)).setText(getString(R.string.health_score, score));
        findViewById(R.id.tvRetest).setOnClickListener(new HealthTestSuccessClickListener(this));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
