/*
 * Robolectric tests of the main screen's tab list. An empty list published through the activity's
 * view model shows the error view, and clicking that view reloads the tabs. An index passed in the
 * launch intent selects that tab once loading finishes. The cold-start ad is requested when the
 * screen first shows and not again after the activity is resumed a second time. Each test launches
 * its own activity through ActivityScenario and drains the main looper before asserting on state
 * that arrives later.
 */
package com.starbaba.template.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.starbaba.template.R;
import com.starbaba.template.module.main.view.MainTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.AppGlobalState;
import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void anEmptyTabListShowsTheErrorViewWhoseRetryLoadsTheTabs() {
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                // Setting an empty list straight on the LiveData drives the empty case without any
                // loading, and the next assertion expects the error view to be visible at once.
                activity.viewModel.tabs.setValue(new ArrayList<>());
                View error = activity.findViewById(R.id.error_view);
                assertEquals(View.VISIBLE, error.getVisibility());
                error.performClick();
                // The reload started by the click is checked only after the main looper is
                // drained; by then the error view must be hidden and seven tabs present.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(View.GONE, error.getVisibility());
                assertEquals(7, ((MainTabView) activity.findViewById(R.id.tab_view)).getTabCount());
            });
        }
    }

    @Test
    public void aRequestedTabIndexIsSelectedOnceTheTabsArrive() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_TAB_INDEX, 2);
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(intent)) {
            // The tabs arrive after launch, so the looper is drained before checking that index 2
            // is selected and that the title matches that tab.
            shadowOf(Looper.getMainLooper()).idle();
            main.onActivity(activity -> {
                assertEquals(2, ((MainTabView) activity.findViewById(R.id.tab_view)).getSelectedTabPosition());
                assertEquals("空气", activity.getTitle().toString());
            });
        }
    }

    @Test
    public void theColdStartAdIsAskedForOnceWhenTheMainScreenFirstShows() {
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            shadowOf(Looper.getMainLooper()).idle();
            main.onActivity(activity -> {
                assertTrue(activity.launchDone);
                assertTrue(AppGlobalState.coldStart);
                assertEquals(1, activity.adLauncher.adWorkers.size());
                assertTrue(activity.getSharedPreferences(AppPrefs.PREFS_NAME, 0).contains(AppPrefs.LAUNCH_FLAG_KEY));
            });
            // Going down to STARTED pauses the activity and going back to RESUMED resumes it
            // again, and the ad worker count must still be 1 afterwards.
            main.moveToState(androidx.lifecycle.Lifecycle.State.STARTED);
            main.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED);
            shadowOf(Looper.getMainLooper()).idle();
            main.onActivity(activity -> assertEquals(1, activity.adLauncher.adWorkers.size()));
        }
    }
}
