package com.obraren.tools.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AnalyticsUtils;

/** The debug page as Android starts it: the device id, and its copy button. */
@RunWith(RobolectricTestRunner.class)
public class TestDebugActivityTest {

    @Test
    public void thePageShowsTheDeviceIdAndTheCopyTapMeetsTheHiddenServiceName() {
        Context app = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        try (ActivityScenario<TestDebugActivity> page = ActivityScenario.launch(TestDebugActivity.class)) {
            page.onActivity(activity -> {
                assertEquals("设备ID：a1b2c3d4e5f60718",
                        ((TextView) activity.findViewById(R.id.tv_device_id)).getText().toString());
                activity.findViewById(R.id.tv_copy).performClick();
                // the clipboard service is asked for under a hidden name, which reads empty: no clipboard, the failure toast
                ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
                assertFalse(clipboard.hasPrimaryClip());
                assertEquals(1, ShadowToast.shownToastCount());
                // the tracker, made before the privacy terms were agreed, tracks the next copy once they are
                AnalyticsUtils.setPrivacyAgreed(true);
                activity.findViewById(R.id.tv_copy).performClick();
                assertEquals(2, ShadowToast.shownToastCount());
            });
        }
    }
}
