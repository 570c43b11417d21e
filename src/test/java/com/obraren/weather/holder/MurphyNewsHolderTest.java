/*
 * Launches the main activity against a local weather server with one saved city, scrolls the home
 * card list to its last card, and waits until the news container's first child is a
 * CommonPageLoading, then checks the activity is still running. The server URL reaches the app
 * through a system property set before launch; the @After method clears it and the saved cities.
 * cards walks the view tree to find the city card list.
 */
package com.obraren.weather.holder;

import static com.obraren.weather.SavedCities.idleUntil;
import static com.obraren.weather.SavedCities.save;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.obraren.weather.R;
import com.obraren.weather.SavedCities;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.fragment.adapter.CityWeatherAdapter;
import com.starbaba.template.module.main.MainActivity;
import com.xm.ark.adcore.ad.view.CommonPageLoading;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import weatherserver.WeatherServer;

/** The home page's news card: the news module (a stand-in, its service can't be had) shows its empty view, and the page goes on. */
@RunWith(RobolectricTestRunner.class)
public class MurphyNewsHolderTest {

    private WeatherServer server;

    @After
    public void stop() {
        server.stop();
        // Clearing the property keeps the next test from pointing at this server's port after it
        // has stopped.
        System.clearProperty("weather.server.url");
        SavedCities.forget();
    }

    @Test
    public void theNewsCardShowsTheNewsModulesEmptyView() throws Exception {
        // A port argument of 0 is followed by reading getPort, so the URL uses whatever port the
        // server reports.
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        // Saved before launch, since the wait below needs WeatherFragment.cityList to be
        // non-empty.
        save("110101", "北京", "北京", "东城区");
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                // Needs more than one card, so the scroll to the last position goes past the first
                // card.
                idleUntil(() -> WeatherFragment.cityList != null && !WeatherFragment.cityList.isEmpty()
                        && cards(activity.getWindow().getDecorView()) != null
                        && cards(activity.getWindow().getDecorView()).getAdapter().getItemCount() > 1);
                RecyclerView cards = cards(activity.getWindow().getDecorView());
                // Scrolling to the end gets the last card bound, so its news container can then be
                // found by id.
                cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
                idleUntil(() -> {
                    ViewGroup news = activity.findViewById(R.id.murphy_news_fl);
                    // A null or empty container keeps the wait going; it passes only once the
                    // first child is a CommonPageLoading.
                    return news != null && news.getChildCount() > 0 && news.getChildAt(0) instanceof CommonPageLoading;
                });
                assertFalse(activity.isFinishing());
            });
        }
    }

    /**
     * Depth-first search that returns the first RecyclerView whose adapter is a
     * CityWeatherAdapter, or null if the tree has none; a RecyclerView with another adapter is
     * still searched as a ViewGroup.
     */
    private static RecyclerView cards(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof CityWeatherAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = cards(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
