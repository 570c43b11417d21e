/*
 * Tests what happens at startup. Accepting the privacy dialog on LaunchActivity must initialise
 * StatTracker with collection off when no access token is stored, while a stored token turns
 * collection on. CrashReporter must be the default uncaught-exception handler until its preference
 * is set to false. StatTracker's static flags are reset before each test because statics are
 * shared across tests.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.starbaba.template.module.launch.LaunchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartupInitialisersTest {

    @Before
    public void resetAnalytics() {
        StatTracker.collectionEnabled = false;
        StatTracker.initialized = false;
    }

    private static void settle() {
        // Two seconds of looper time let delayed startup work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void agreeingToThePrivacyTermsWithNoUserSignedInStartsTheAnalyticsWithCollectionOff() {
        try (ActivityScenario<LaunchActivity> launch = ActivityScenario.launch(LaunchActivity.class)) {
            settle();
            assertFalse(StatTracker.initialized);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // android.R.id.button1 is the dialog's positive button, and analytics must still be
            // uninitialised before it is clicked.
            dialog.findViewById(android.R.id.button1).performClick();
            settle();
            assertTrue(StatTracker.initialized);
            assertFalse(StatTracker.collectionEnabled);
            // The first-install flag is read with a default of true, so a false result shows it
            // was written as false.
            assertFalse(PreferenceStore.getBoolean(StatTracker.firstInstallKey, true));
        }
    }

    @Test
    public void aSignedInUserStartsTheAnalyticsWithCollectionOn() {
        PreferenceStore.putString(AnnotationUtils.accessTokenKey, "token");
        // A token is stored under accessTokenKey, and then the agreement handler is called
        // directly, without any dialog.
        AnimationHelper.onPrivacyAgreed();
        settle();
        assertTrue(StatTracker.initialized);
        assertTrue(StatTracker.collectionEnabled);
    }

    @Test
    public void theCrashReporterIsSetUpAtStartAndTurnedOffByItsSetting() {
        CrashReporter reporter = CrashReporter.getInstance();
        assertSame(reporter, Thread.getDefaultUncaughtExceptionHandler());
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putBoolean(CrashReportSetup.PREF_KEY, false).commit();
        assertNotSame(reporter, Thread.getDefaultUncaughtExceptionHandler());
    }
}
