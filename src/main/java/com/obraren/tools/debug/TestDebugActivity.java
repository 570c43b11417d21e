/*
 * Shows the text from ClipboardTextProvider.getUserId(this) inside the debug_device_id format
 * string, and gives the copy view a CopyToClipboardListener that holds this activity.
 */
package com.obraren.tools.debug;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.weather.R;

import unnamed.ClipboardTextProvider;
import unnamed.CopyToClipboardListener;

/**
 * 调试页: the device id the test builds show, and a button that copies it.
 */
public class TestDebugActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_debug);
        TextView deviceId = findViewById(R.id.tv_device_id);
        // The value is read once in onCreate, so it does not refresh while the page stays open.
        deviceId.setText(getString(R.string.debug_device_id, ClipboardTextProvider.getUserId(this)));
        findViewById(R.id.tv_copy).setOnClickListener(new CopyToClipboardListener(this));
    }
}
