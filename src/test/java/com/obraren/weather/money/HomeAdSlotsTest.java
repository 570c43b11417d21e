/*
 * Launches MainActivity with one saved city against a local weather server and finds the home
 * WeatherFragment and its CityWeatherFragment page. It checks that the top banner, both floating
 * ad views and every insert-ad row stay GONE while the page still shows its weather. The list is
 * walked position by position, scrolling and idling so each holder is bound before it is checked.
 * Any dialog shown must be a LoadingDialog.
 */
package com.obraren.weather.money;

import static com.obraren.weather.SavedCities.idleUntil;
import static com.obraren.weather.SavedCities.save;
import static com.obraren.weather.SavedCities.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.obraren.tools.dialog.LoadingDialog;
import com.obraren.weather.SavedCities;
import com.obraren.weather.fragment.CityWeatherFragment;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.holder.BaseInsertADHolder;
import com.starbaba.template.module.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import weatherserver.WeatherServer;

/**
 * The home tab's ad slots (top banner, floating ads, the list's insert ads) and its membership promotion
 * when the ad networks load nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAdSlotsTest {

    private WeatherServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("weather.server.url");
        SavedCities.forget();
    }

    @Test
    public void everyAdSlotStaysHiddenWhenNoAdLoadsAndThePageShowsItsWeather() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        save("110101", "北京", "北京", "东城区");
        // A phone has been up longer than the insert ads' 15-second wait; Robolectric's clock starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                // Keeps the last WeatherFragment among the activity's fragments; if there is none,
                // home stays null and the wait below fails.
                WeatherFragment home = null;
                for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof WeatherFragment) {
                        home = (WeatherFragment) fragment;
                    }
                }
                // Copied to an effectively final local so the lambdas can use it.
                WeatherFragment tab = home;
                idleUntil(() -> page(tab) != null && page(tab).currentBean != null);
                // Marking the tab visible and then giving it five seconds of looper time lets
                // loads tied to visibility run before the checks.
                tab.setUserVisibleHint(true);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

                assertEquals(View.GONE, WeatherFragment.getTopAdContainer(tab).getVisibility());
                assertEquals(View.GONE, tab.floatAdView1.getVisibility());
                assertEquals(View.GONE, tab.floatAdView3.getVisibility());
                RecyclerView list = page(tab).recyclerView;
                int ads = 0;
                // Scrolling to each position and idling gets the holder at p bound, so
                // findViewHolderForAdapterPosition returns it.
                for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
                    list.scrollToPosition(p);
                    shadowOf(Looper.getMainLooper()).idle();
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
                    if (holder instanceof BaseInsertADHolder) {
                        ads++;
                        assertEquals(View.GONE, holder.itemView.getVisibility());
                    }
                }
                // At least one insert-ad row must exist, or the hidden check would pass without
                // checking anything.
                assertTrue(ads > 0);
                list.scrollToPosition(0);
                shadowOf(Looper.getMainLooper()).idle();
                // Any dialog other than a LoadingDialog fails the test, with its description as
                // the message.
                for (Dialog shown : ShadowDialog.getShownDialogs()) {
                    assertTrue(shown.toString(), shown instanceof LoadingDialog);
                }
                List<String> shown = texts(page(tab).getView(), new ArrayList<>());
                // The strings gathered from the page's view must include the temperature -1 and
                // the weather text 晴.
                assertTrue(shown.toString(), shown.contains("-1") && shown.contains("晴"));
            });
        }
    }

    /**
     * Returns the first CityWeatherFragment among the home fragment's child fragments, or null
     * before one is added, which keeps the wait above polling.
     */
    private static CityWeatherFragment page(WeatherFragment home) {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (fragment instanceof CityWeatherFragment) {
                return (CityWeatherFragment) fragment;
            }
        }
        return null;
    }
}
