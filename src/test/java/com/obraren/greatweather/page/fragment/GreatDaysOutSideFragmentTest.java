/*
 * Saves Beijing Dongcheng as the city, launches the main screen and switches to tab index 1. It
 * checks that the 15-day tab has fifteen MM/dd labels starting yesterday. It then checks that the
 * pager's page shows the city name and one field of the data file's first day, both at first and
 * after that page is dropped and rebuilt. Expected values are read from the server's data file, so
 * the test follows that file.
 */
package com.obraren.greatweather.page.fragment;

import static com.obraren.weather.SavedCities.idleUntil;
import static com.obraren.weather.SavedCities.save;
import static com.obraren.weather.SavedCities.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;

import com.google.android.material.tabs.TabLayout;
import com.obraren.greatweather.R;
import com.obraren.weather.SavedCities;
import com.obraren.weather.fragment.WeatherFragment;
import com.starbaba.template.module.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import weatherserver.WeatherServer;

/** The main screen's 15-day tab: one tab per forecast day of the current city, from the weather server. */
@RunWith(RobolectricTestRunner.class)
public class GreatDaysOutSideFragmentTest {

    private WeatherServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("weather.server.url");
        SavedCities.forget();
    }

    /**
     * Returns the first line for city 110101 whose third column is -1, split on tabs. That line is
     * the first of the fifteen tabbed days.
     */
    private static String[] firstDay() throws java.io.IOException {
        for (String line : Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            if (line.startsWith("day\t110101\t-1\t")) {
                return line.split("\t");
            }
        }
        throw new AssertionError("no first day");
    }

    /**
     * Finds the 15-day page among the activity's fragments by type rather than by position.
     */
    private static GreatDaysOutSideFragment tab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GreatDaysOutSideFragment) {
                return (GreatDaysOutSideFragment) fragment;
            }
        }
        throw new AssertionError("no 15-day tab");
    }

    @Test
    public void theFifteenDayTabShowsTheCitysFifteenDaysFromTheServer() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        save("110101", "北京", "北京", "东城区");

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            // Read before onActivity because its lambda cannot throw the checked IOException that
            // firstDay declares. Column 19 is the value expected on the page.
            String humidity = firstDay()[19];
            main.onActivity(activity -> {
                // Waits until the home tab has loaded the saved city before the 15-day tab is
                // opened.
                idleUntil(() -> WeatherFragment.cityList != null && !WeatherFragment.cityList.isEmpty());
                activity.selectTab(1);
                TabLayout days = tab(activity).requireView().findViewById(R.id.tabLayout);
                idleUntil(() -> days.getTabCount() == 15);
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_MONTH, -1); // the days begin with yesterday
                for (int i = 0; i < 15; i++) {
                    // Locale.US keeps the digits ASCII. For example, if today is 03/01 in a
                    // non-leap year, tab 0 reads 02/28 and tab 14 reads 03/14.
                    assertEquals(new SimpleDateFormat("MM/dd", Locale.US).format(day.getTime()), days.getTabAt(i).getText().toString());
                    day.add(Calendar.DAY_OF_MONTH, 1);
                }
                View pages = tab(activity).requireView().findViewById(R.id.viewPager);
                idleUntil(() -> texts(pages, new ArrayList<>()).containsAll(Arrays.asList("东城区", humidity)));

                // the pager drops the first day's page on the way to the last day and makes it again on the way back
                days.getTabAt(14).select();
                // Runs the pending tasks so the pager actually reaches the last page before going
                // back.
                shadowOf(Looper.getMainLooper()).idle();
                days.getTabAt(0).select();
                idleUntil(() -> texts(pages, new ArrayList<>()).containsAll(Arrays.asList("东城区", humidity)));
            });
        }
    }
}
