/*
 * Runs the main screen with weather.review set, against a local server, where tab index 5 opens a
 * browser and a records page. One test drives two searches and checks the history order, its
 * rebuild and its deletion. The same test checks that the browser leaves EventBus once its view is
 * gone. Another writes notes through the note page, and a third recreates the screen. The record
 * and search databases sit in a singleton that outlives each test, so teardown closes them and
 * clears the references.
 */
package com.obraren.greatweather.page.record;

import static com.obraren.weather.SavedCities.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.obraren.greatweather.R;
import com.starbaba.template.module.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DatabaseHolder2;
import weatherserver.WeatherServer;

/** Review mode's browser tab: a search loads its address and is kept in the history, the latest first; notes written are listed, the latest first. */
@RunWith(RobolectricTestRunner.class)
public class ReviewBrowserTest {

    private WeatherServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("weather.server.url");
        System.clearProperty("weather.review");
        // the databases outlive a test
        DatabaseHolder2.INSTANCE.getRecordDatabase(ApplicationProvider.getApplicationContext()).close();
        DatabaseHolder2.INSTANCE.setRecordDatabase(null);
        // The search database exists only once the search page has been used, so it may be null
        // here.
        if (DatabaseHolder2.INSTANCE.getSearchDatabase() != null) {
            DatabaseHolder2.INSTANCE.getSearchDatabase().close();
            DatabaseHolder2.INSTANCE.setSearchDatabase(null);
        }
    }

    @Before
    public void reviewMode() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        System.setProperty("weather.review", "true");
        // the browser's text size, as a phone keeps it; the page reads it under a hidden key, and with none kept
        // it parses the hidden default and stops
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit().putString("", "100").commit();
    }

    @Test
    public void aSearchLoadsItsAddressAndComesFirstInTheHistory() {
        String first = "http://127.0.0.1:" + server.getPort() + "/first";
        String second = "http://127.0.0.1:" + server.getPort() + "/second";
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                openBrowser(activity);
                ReviewHomeFragment browser = (ReviewHomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof ReviewHomeFragment).findFirst().get();
                // The inner page's WebView is checked at once: it must never allow mixed content.
                WebView page = browser.fragments.get(0).getWebView();
                assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());
                // Each search loads the typed address, and going back returns to the home list so
                // the next search starts from the search bar.
                search(activity, first);
                assertEquals(first, shadowOf(page).getLastLoadedUrl());
                browser.onBackPressed();
                search(activity, second);
                assertEquals(second, shadowOf(page).getLastLoadedUrl());
                browser.onBackPressed();
                activity.findViewById(R.id.ll_search).performClick();
                idleUntil(() -> history(activity).size() == 2);
                // Newest first, since second was searched last.
                assertEquals(Arrays.asList(second, first), history(activity));
                // the search page's view made anew (as on a return from the back stack) still follows the history
                FragmentManager pages = browser.fragments.get(0).getChildFragmentManager();
                Fragment searchPage = pages.findFragmentById(R.id.web_home);
                // Detaching and attaching in two commitNow steps destroys the search page's view
                // and makes it again. The delete button must then still act on the history shown.
                pages.beginTransaction().detach(searchPage).commitNow();
                pages.beginTransaction().attach(searchPage).commitNow();
                activity.findViewById(R.id.iv_delete_history).performClick();
                // Delete asks for confirmation in a dialog, and the history empties only after
                // confirm.
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
                idleUntil(() -> history(activity).isEmpty());
                // the browser's own view gone (the fragment kept): it hears no events until its view is made again
                browser.getParentFragmentManager().beginTransaction().setMaxLifecycle(browser, Lifecycle.State.CREATED).commitNow();
                assertFalse(EventBus.getDefault().isRegistered(browser));
            });
        }
    }

    @Test
    public void aWrittenNoteIsListedFirstAndAnEmptyOneIsRefused() {
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(ReviewBrowserTest::openBrowser);
            // The empty-title note is refused first, so the list holds only the two real notes,
            // newest first.
            write(main, "", "");
            write(main, "晨跑", "五公里");
            assertEquals(Arrays.asList("晨跑"), titles(main, 1));
            write(main, "读书", "两章");
            assertEquals(Arrays.asList("读书", "晨跑"), titles(main, 2));
        }
    }

    @Test
    public void theHomeListStaysShownWhenTheScreenIsMadeAgain() {
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(ReviewBrowserTest::openBrowser);
            // recreate builds a new activity, so the browser tab has to be opened again on it.
            main.recreate();
            main.onActivity(activity -> {
                openBrowser(activity);
                assertTrue(activity.findViewById(R.id.ll_search).isShown());
            });
        }
    }

    /**
     * Waits for the tab list, selects index 5, then waits until the browser's search bar exists.
     */
    private static void openBrowser(MainActivity activity) {
        idleUntil(() -> activity.tabList != null);
        activity.selectTab(5);
        idleUntil(() -> activity.findViewById(R.id.ll_search) != null);
    }

    /** Writes a note on the page the records page's add button opens, and comes back to the records page. */
    private static void write(ActivityScenario<MainActivity> main, String title, String text) {
        // A one-element array lets the lambda hand the started intent out.
        Intent[] next = new Intent[1];
        main.onActivity(activity -> {
            activity.findViewById(R.id.iv_add).performClick();
            next[0] = shadowOf(activity).getNextStartedActivity();
        });
        // Main drops to STARTED as if the note page covered it, then returns to RESUMED, so the
        // records page sees itself shown again.
        main.moveToState(Lifecycle.State.STARTED);
        // The note page is built from the very intent the add button fired.
        HappyToSeeNewRecordAct note = Robolectric.buildActivity(HappyToSeeNewRecordAct.class, next[0]).setup().get();
        ((EditText) note.findViewById(R.id.et_title)).setText(title);
        ((EditText) note.findViewById(R.id.et_describe)).setText(text);
        note.findViewById(R.id.tv_save).performClick();
        // An empty title must leave the page open after a second of idling, and any other title
        // must close it.
        if (title.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(note.isFinishing());
        } else {
            idleUntil(note::isFinishing);
        }
        main.moveToState(Lifecycle.State.RESUMED);
    }

    /** The titles the records page lists, once it lists that many. */
    private static List<String> titles(ActivityScenario<MainActivity> main, int count) {
        List<String> titles = new ArrayList<>();
        main.onActivity(activity -> {
            RecyclerView list = activity.findViewById(R.id.rl_content_list);
            // Waits for exactly count rows, so a different final count never satisfies the wait.
            idleUntil(() -> list.getChildCount() == count);
            for (int i = 0; i < list.getChildCount(); i++) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
            }
        });
        return titles;
    }

    private static void search(MainActivity activity, String address) {
        activity.findViewById(R.id.ll_search).performClick();
        // The search page opens asynchronously: wait for its input, submit with the IME search
        // action, then wait until it closes.
        idleUntil(() -> activity.findViewById(R.id.et_search) != null);
        EditText input = activity.findViewById(R.id.et_search);
        input.setText(address);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> activity.findViewById(R.id.et_search) == null);
    }

    private static List<String> history(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_history);
        List<String> words = new ArrayList<>();
        // Before the search page shows, the list is absent and the history reads as empty instead
        // of throwing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            words.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return words;
    }
}
