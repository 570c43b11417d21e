/*
 * Starts the app. onCreate shows the launch layout, records whether ads are enabled and hands
 * control to LaunchPresenter. handleLaunchState then either continues to MainActivity or finishes.
 * navigateToMain settles the StartupView before opening MainActivity and closing this activity.
 */
package com.starbaba.template.module.launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.starbaba.template.R;
import com.starbaba.template.module.launch.widgets.StartupView;
import com.starbaba.template.module.main.MainActivity;

import unnamed.AnalyticsUtils;

public class LaunchActivity extends AppCompatActivity {
    public LaunchPresenter presenter;
    public boolean adEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        adEnabled = !AnalyticsUtils.isAdDisabled();
        presenter = new LaunchPresenter(this);
        presenter.start(this);
    }

    // the privacy terms answered: agreed goes on, refused leaves
    public void handleLaunchState(Boolean agree) {
        // Boolean.TRUE.equals treats null like false, so a missing answer also finishes the
        // activity.
        if (Boolean.TRUE.equals(agree)) {
            continueLaunch();
        } else {
            finish();
        }
    }

    public void continueLaunch() {
        navigateToMain();
    }

    public void navigateToMain() {
        StartupView startupView = findViewById(R.id.startup_view);
        // When the view's state equals 3 it is told to finish; in any other state isReady is set
        // instead, and MainActivity is started in both cases.
        if (startupView.state == 3) {
            startupView.finish();
        } else {
            startupView.isReady = true;
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finishing after startActivity takes the launch screen off the back stack, so Back from
        // MainActivity does not return to it.
        finish();
    }
}
