/*
 * Launches the main screen in Robolectric with cities saved beforehand and checks the home tab's
 * per-city pages against a local weather server. Pages are found in the home fragment's child
 * fragment manager by their index field. Waits use idleUntil until each page has bound its current
 * bean. One test starts with the server URL on port 1, where no server is started, then starts the
 * server and taps retry in the dialog. The last test detaches and reattaches the home fragment and
 * checks it is still registered on the default EventBus.
 */
package com.obraren.weather.fragment;

import static com.obraren.weather.SavedCities.idleUntil;
import static com.obraren.weather.SavedCities.save;
import static com.obraren.weather.SavedCities.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.obraren.weather.SavedCities;
import com.starbaba.template.module.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import weatherserver.WeatherServer;

/** The home tab as the main screen opens it: one page per saved city, each from the weather server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {

    /**
     * Stays null in the retry test until serve runs partway through, which is why stop() checks
     * for null.
     */
    private WeatherServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("weather.server.url");
        // Forgets the saved cities so the next test starts without them.
        SavedCities.forget();
    }

    private void serve() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    /**
     * Fails the test rather than return null when no WeatherFragment is attached.
     */
    private static WeatherFragment home(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WeatherFragment) {
                return (WeatherFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /**
     * Matches on the page's index field rather than its place in the fragment manager, and returns
     * null while that page does not exist yet, so waits can poll it.
     */
    private static CityWeatherFragment page(WeatherFragment home, int index) {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (fragment instanceof CityWeatherFragment && ((CityWeatherFragment) fragment).index == index) {
                return (CityWeatherFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void eachSavedCityHasItsOwnPageAndTheTitleBarFollowsThePageInView() throws Exception {
        serve();
        save("110101", "北京", "北京", "东城区");
        save("310101", "上海", "上海", "黄浦区");
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                WeatherFragment home = home(activity);
                // page(home, 0) is dereferenced only after page(home, 1) exists, so the wait takes
                // the first page to be made no later than the second.
                idleUntil(() -> page(home, 1) != null && page(home, 0).currentBean != null && page(home, 1).currentBean != null);

                List<String> first = texts(page(home, 0).getView(), new ArrayList<>());
                // Each page is expected to show its own city's temperature, condition and
                // feels-like text, and the message prints everything shown.
                assertTrue(first.toString(), first.contains("-1") && first.contains("晴") && first.contains("体感-3°"));
                List<String> second = texts(page(home, 1).getView(), new ArrayList<>());
                assertTrue(second.toString(), second.contains("9") && second.contains("阴") && second.contains("体感7°"));
                // The title bar starts on the first page's district.
                assertEquals("东城区", home.locationText.getText().toString());

                home.viewPager.setCurrentItem(1);
                // contentEquals compares with the CharSequence directly, so no String is built
                // from the view's text.
                idleUntil(() -> "黄浦区".contentEquals(home.locationText.getText()));
            });
        }
    }

    @Test
    public void aPageTheServerDoesNotAnswerOffersToTryAgainAndThenShowsTheCity() throws Exception {
        // Nothing answers on port 1, so the first load fails and the page is expected to open its
        // retry dialog.
        System.setProperty("weather.server.url", "http://127.0.0.1:1/");
        save("310101", "上海", "上海", "黄浦区");
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                WeatherFragment home = home(activity);
                idleUntil(() -> page(home, 0) != null && page(home, 0).retryDialog != null);
                Dialog retry = ShadowDialog.getLatestDialog();
                assertTrue(retry.isShowing());
                // No bean is bound while the request has failed.
                assertNull(page(home, 0).currentBean);
            });
            // The server starts between the two main-thread blocks, and serve points the URL
            // property at its port, so the retry reaches it.
            serve();
            main.onActivity(activity -> {
                // Tapping the dialog's retry view should reload the page until Shanghai's 阴 shows.
                page(home(activity), 0).retryDialog.findViewById(com.obraren.weather.R.id.tv_retry).performClick();
                idleUntil(() -> page(home(activity), 0).getView() != null
                        && texts(page(home(activity), 0).getView(), new ArrayList<>()).contains("阴"));
            });
        }
    }

    @Test
    public void theHomeTabStillHearsTheBusAfterItsViewIsMadeAgain() throws Exception {
        serve();
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                WeatherFragment home = home(activity);
                // commitNow runs each transaction at once; detach destroys the fragment's view and
                // attach makes a new one while the fragment itself stays.
                activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
                activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
                assertTrue(EventBus.getDefault().isRegistered(home));
            });
        }
    }
}
