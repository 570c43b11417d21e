/*
 * Drives the 40-day page through Robolectric against a local weather server on a free port, whose
 * URL reaches the app through the weather.server.url system property. Each test launches the
 * activity with a city code and name in its intent. It then keeps the main thread running until
 * the rain-days text passes the predicate the test chose. The expected count is recomputed from
 * the server's own data file, so the assertion follows the data rather than a fixed number. The
 * cache test stops the server between two launches, so a matching count on the second launch must
 * come without the server.
 */
package com.obraren.weather.fortydays;

import static com.obraren.weather.SavedCities.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.obraren.weather.R;
import com.obraren.weather.fragment.view.Today24HourView3;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Predicate;

import weatherserver.WeatherServer;

/** The 40-day page, as the home page's 40-day card opens it: the rainy days counted from the weather server's days. */
@RunWith(RobolectricTestRunner.class)
public class FortyDaysRainsWeatherActivityTest {

    /**
     * Null until startServer runs; stop() checks for null because the cache test stops the server
     * itself and clears this field.
     */
    private WeatherServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        // Cleared after every test so nothing later reaches the port of a stopped server.
        System.clearProperty("weather.server.url");
    }

    private void startServer() throws Exception {
        // Port 0 lets the server take any free port, which getPort then reports for the URL.
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    private static Intent page(String cityCode) {
        return new Intent(ApplicationProvider.getApplicationContext(), FortyDaysRainsWeatherActivity.class)
                .putExtra(FortyDaysRainsWeatherActivity.EXTRA_CITY_CODE, cityCode)
                .putExtra(FortyDaysRainsWeatherActivity.EXTRA_CITY_NAME, "东城区");
    }

    /**
     * Reads the rain-days text on the main thread, with idleUntil looping until the predicate
     * accepts it, so each caller chooses between the exact count and any loaded text; the
     * one-element array carries the value out, since a local captured by the lambda must be
     * effectively final.
     */
    private static String rainDays(ActivityScenario<FortyDaysRainsWeatherActivity> scenario, Predicate<String> shown) {
        String[] text = new String[1];
        scenario.onActivity(activity -> {
            TextView view = activity.findViewById(R.id.tv_40day_rain_days);
            idleUntil(() -> shown.test(view.getText().toString()));
            text[0] = view.getText().toString();
        });
        return text[0];
    }

    @Test
    public void thePageCountsTheRainyDaysOfTheCitysFortyDays() throws Exception {
        startServer();
        int rainy = 0;
        // Lines are tab-separated: a "day" record of city 110101 counts as rainy when field 2 is
        // zero or more and field 5 or 7 holds RAIN; with offsets -1, 0 and 1 and RAIN on -1 and 1,
        // the count is 1, as -1 is skipped.
        for (String line : Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f[0].equals("day") && f[1].equals("110101") && Integer.parseInt(f[2]) >= 0 && (f[5].contains("RAIN") || f[7].contains("RAIN"))) {
                rainy++;
            }
        }
        String expected = "未来40天中有" + rainy + "天有雨";
        try (ActivityScenario<FortyDaysRainsWeatherActivity> scenario = ActivityScenario.launch(page("110101"))) {
            // Passing expected::equals makes the wait hold out for the exact sentence, not merely
            // the first text that replaces the loading one.
            assertEquals(expected, rainDays(scenario, expected::equals));
            scenario.onActivity(activity -> {
                RecyclerView days = activity.findViewById(R.id.content_recycler_view);
                // The day list is expected to hold 39 items, and the trend view is waited on until
                // it holds 16 points.
                assertEquals(39, days.getAdapter().getItemCount());
                Today24HourView3 trend = activity.findViewById(R.id.today24HourView);
                idleUntil(() -> trend.points.size() == 16);
            });
        }
    }

    @Test
    public void aSecondOpeningWithinTheCacheTimeAsksTheServerNoMore() throws Exception {
        startServer();
        String counted;
        try (ActivityScenario<FortyDaysRainsWeatherActivity> first = ActivityScenario.launch(page("110101"))) {
            // Any text beginning with "未来40天" counts as loaded here, because the number is only
            // compared with the second launch.
            counted = rainDays(first, text -> text.startsWith("未来40天"));
        }
        // Nulling the field after stopping keeps stop() from stopping the server a second time.
        server.stop();
        server = null;
        try (ActivityScenario<FortyDaysRainsWeatherActivity> second = ActivityScenario.launch(page("110101"))) {
            // The wait only needs the loading text gone; with the server down, an equal text can
            // only come from what the first launch kept.
            assertEquals(counted, rainDays(second, text -> !text.equals("正在获取40日天气…")));
        }
    }

    /**
     * Counts the items of the pager's first child once one exists, casting it to RecyclerView; the
     * pager's id comes from another module's R class.
     */
    private static int calendarDays(ActivityScenario<FortyDaysRainsWeatherActivity> scenario) {
        int[] count = new int[1];
        scenario.onActivity(activity -> {
            ViewPager pager = activity.findViewById(com.obraren.greatweather.R.id.fragment_container_viewpager);
            idleUntil(() -> pager.getChildCount() > 0);
            count[0] = ((RecyclerView) pager.getChildAt(0)).getAdapter().getItemCount();
        });
        return count[0];
    }

    @Test
    public void theCalendarKeepsItsDaysWhenThePageIsMadeAgain() throws Exception {
        startServer();
        try (ActivityScenario<FortyDaysRainsWeatherActivity> scenario = ActivityScenario.launch(page("110101"))) {
            rainDays(scenario, text -> text.startsWith("未来40天"));
            assertEquals(21, calendarDays(scenario));
            // recreate destroys and rebuilds the activity, so the second count checks that the
            // calendar is filled again with the same 21 days.
            scenario.recreate();
            rainDays(scenario, text -> text.startsWith("未来40天"));
            assertEquals(21, calendarDays(scenario));
        }
    }

    @Test
    public void anUnknownCityShowsTheFailure() throws Exception {
        startServer();
        try (ActivityScenario<FortyDaysRainsWeatherActivity> scenario = ActivityScenario.launch(page("999999"))) {
            // A city code absent from the server's data must end on the failure text rather than
            // stay on the loading text.
            assertEquals("40日天气暂时无法获取", rainDays(scenario, text -> !text.equals("正在获取40日天气…")));
        }
    }
}
