/*
 * Checks that the air-quality tab follows the city in view on the home tab. Two cities are saved
 * before the main activity starts, and the local WeatherServer serves their data. The tab is
 * checked first for the city on the home pager's first page. It is checked again after the pager
 * moves to the second page and the air tab is reopened. tearDown stops the server and clears the
 * saved cities and static state.
 */
package com.obraren.weather;

import static com.obraren.weather.SavedCities.idleUntil;
import static com.obraren.weather.SavedCities.save;
import static com.obraren.weather.SavedCities.texts;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.view.AqDialPlateView;
import com.starbaba.template.module.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import weatherserver.WeatherServer;

/** The air-quality tab as the main screen opens it: the air of the city in view on the home tab, from the weather server. */
@RunWith(RobolectricTestRunner.class)
public class EnjoyWeatherAirQualityFragmentTest {
    private WeatherServer server;

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("weather.server.url");
        // Without this the database, the singletons and the static page index would carry these
        // cities into the next test.
        SavedCities.forget();
    }

    /**
     * Returns the first current fragment of the given type. Inside an idleUntil condition, the
     * AssertionError for a missing tab fails the test at once instead of waiting.
     */
    private static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    // the header's AQI dial and the pollutants' values the data file gives the city
    private static boolean shows(View tab, int aqi, String pm25, String keypoint) {
        View root = tab.getRootView();
        // Every poll forces an exact 1080x1920 measure and layout pass on the whole window before
        // the dial's value is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        AqDialPlateView dial = tab.findViewById(R.id.aq_plate);
        // A null dial counts as not shown yet, so the wait retries; the PM2.5 value and the
        // key-point text must both be among the tab's texts.
        return dial != null && dial.value == aqi && texts(tab, new ArrayList<>()).containsAll(java.util.Arrays.asList(pm25, keypoint));
    }

    @Test
    public void theTabShowsTheAirOfTheCityInView() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        // Save order gives pager order: 110101 is page 0 and 310101, 黄浦区, is page 1.
        save("110101", "北京市", "北京市", "东城区");
        save("310101", "上海市", "上海市", "黄浦区");
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                // The home fragment fills its static cityList only as the looper runs, and both
                // saved cities must be in it before the tabs are used.
                idleUntil(() -> WeatherFragment.cityList != null && WeatherFragment.cityList.size() == 2);
                activity.selectTab(2);
                // No page has been chosen yet, so the first city's values are expected: AQI 88 and
                // PM2.5 68.
                idleUntil(() -> shows(tab(activity, EnjoyWeatherAirQualityFragment.class).requireView(), 88, "68", "未来两小时空气良"));

                activity.selectTab(0);
                WeatherFragment home = tab(activity, WeatherFragment.class);
                // The adapter must hold a page per saved city before page 1 can be selected.
                idleUntil(() -> home.viewPager.getAdapter().getCount() == 2);
                home.viewPager.setCurrentItem(1);
                // The location label reading 黄浦区 shows the home tab has taken the second city as
                // current before the air tab is reopened.
                idleUntil(() -> "黄浦区".contentEquals(home.locationText.getText()));
                activity.selectTab(2);
                // Now the second city's values are expected: AQI 45, PM2.5 25 and its own key
                // point.
                idleUntil(() -> shows(tab(activity, EnjoyWeatherAirQualityFragment.class).requireView(), 45, "25", "空气质量优"));
            });
        }
    }
}
