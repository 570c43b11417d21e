package com.obraren.weather.setting;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings page's host (reached from the home tab's settings button, which release builds hide).
 * Its pages (SettingFragment) are not in the build yet: it shows an empty page.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
