/*
 * Walks the launch flow with ActivityScenario. settle moves the main looper's clock forward two
 * seconds so delayed steps run, and privacyDialog settles and then requires the latest dialog to
 * be showing. Agreeing through the dialog's positive button stores consent, finishes the launch
 * activity and starts MainActivity, whose tab view must show seven tabs in a fixed order with the
 * first one selected. Refusing through the negative button dismisses the dialog, leaves consent
 * empty and starts nothing. With consent already stored, launch goes straight to MainActivity with
 * no dialog; with no active network it also leaves the activation bean null.
 */
package com.starbaba.template.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.starbaba.template.R;
import com.starbaba.template.module.main.MainActivity;
import com.starbaba.template.module.main.view.MainTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AnalyticsUtils;
import unnamed.DeviceState;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private static void settle() {
        // idleFor advances the looper clock and runs every task posted with a delay up to that
        // long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Dialog privacyDialog() {
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingToThePrivacyTermsReachesTheMainScreenWithItsTabs() {
        try (ActivityScenario<LaunchActivity> launch = ActivityScenario.launch(LaunchActivity.class)) {
            // android.R.id.button1 is the id AlertDialog gives its positive button.
            privacyDialog().findViewById(android.R.id.button1).performClick();
            settle();
            Intent[] next = new Intent[1];
            launch.onActivity(activity -> {
                // The intent can only be read from the activity's shadow, so it is captured here
                // and carried out through the array.
                next[0] = shadowOf(activity).getNextStartedActivity();
                assertTrue(activity.isFinishing());
            });
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
            // A non-empty stored consent value shows the agreement was recorded.
            assertFalse(AnalyticsUtils.getAgreedPrivacy().isEmpty());

            // Launching the captured intent starts the main screen exactly as the launch screen
            // asked.
            try (ActivityScenario<MainActivity> main = ActivityScenario.launch(next[0])) {
                settle();
                main.onActivity(activity -> {
                    MainTabView tabs = activity.findViewById(R.id.tab_view);
                    assertEquals(7, tabs.getTabCount());
                    StringBuilder titles = new StringBuilder();
                    for (int i = 0; i < tabs.getTabCount(); i++) {
                        TabLayout.Tab tab = tabs.getTabAt(i);
                        titles.append(((TextView) tab.getCustomView().findViewById(R.id.tab_name)).getText()).append(' ');
                    }
                    // Every title is followed by one space, so the expected string ends with a
                    // trailing space.
                    assertEquals("天气 15日 空气 工具 查询 日历 养生 ", titles.toString());
                    assertEquals(0, tabs.getSelectedTabPosition());
                    assertEquals("天气", activity.getTitle().toString());
                });
            }
        }
    }

    @Test
    public void refusingThePrivacyTermsClearsTheConsentAndStaysOnTheLaunchScreen() {
        try (ActivityScenario<LaunchActivity> launch = ActivityScenario.launch(LaunchActivity.class)) {
            Dialog dialog = privacyDialog();
            // android.R.id.button2 is the id AlertDialog gives its negative button.
            dialog.findViewById(android.R.id.button2).performClick();
            settle();
            assertFalse(dialog.isShowing());
            assertTrue(AnalyticsUtils.getAgreedPrivacy().isEmpty());
            launch.onActivity(activity -> {
                assertNull(shadowOf(activity).getNextStartedActivity());
                assertFalse(activity.isFinishing());
            });
        }
    }

    @Test
    public void withoutANetworkTheDeviceActivationIsSkippedAndTheLaunchGoesOn() {
        ConnectivityManager connectivity = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The bean is cleared first, so a null afterwards shows activation did not run during this
        // launch.
        DeviceState.getInstance().activateBean = null;
        // Stored consent skips the dialog, so the launch goes straight on.
        AnalyticsUtils.setAgreedPrivacy("1");
        try (ActivityScenario<LaunchActivity> launch = ActivityScenario.launch(LaunchActivity.class)) {
            settle();
            assertNull(DeviceState.getInstance().activateBean);
            launch.onActivity(activity -> assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName()));
        }
    }

    @Test
    public void onceAgreedTheNextLaunchGoesToTheMainScreenWithoutAsking() {
        AnalyticsUtils.setAgreedPrivacy("1");
        try (ActivityScenario<LaunchActivity> launch = ActivityScenario.launch(LaunchActivity.class)) {
            settle();
            // Null means no dialog was shown at all during this test.
            assertNull(ShadowDialog.getLatestDialog());
            launch.onActivity(activity -> assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName()));
        }
    }
}
