/*
 * Launches the 15-day detail activity against a local weather server and checks what it shows. The
 * intent carries a city code, a name and a date three days ahead. The expected tab labels,
 * selected page and temperature text are computed independently: from the device clock through
 * date(), and from the same data file the server reads through day(). The test waits on the main
 * looper through SavedCities.idleUntil, because the tabs and the page are filled only after the
 * server answers.
 */
package com.obraren.weather;

import static com.obraren.weather.SavedCities.idleUntil;
import static com.obraren.weather.SavedCities.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import weatherserver.WeatherServer;

/** The 15-day detail, as a day of the 40-day page's list opens it: the city's 15 days from the weather server (from yesterday), the day asked for in view. */
@RunWith(RobolectricTestRunner.class)
public class Weather15DayActivityTest {

    /**
     * Started inside the test and stopped after it, so each run gets its own free port.
     */
    private WeatherServer server;

    @After
    public void stop() {
        server.stop();
        // Clearing the property keeps later tests in the same JVM from pointing at this stopped
        // server.
        System.clearProperty("weather.server.url");
    }

    /**
     * Returns today shifted by offset days, formatted with a US locale so the digits don't depend
     * on the device. For example, offset -1 with "MM/dd" gives yesterday, which is the label the
     * first tab is expected to carry.
     */
    private static String date(int offset, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern, Locale.US).format(day.getTime());
    }

    /**
     * Scans the server's data file for the first line whose prefix matches the city and offset,
     * and returns its tab-split fields. The trailing tab in the prefix stops offset 3 from
     * matching a line for offset 30. If no line matches, an AssertionError fails the test.
     */
    private static String[] day(String city, int offset) throws Exception {
        for (String line : Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            if (line.startsWith("day\t" + city + "\t" + offset + "\t")) {
                return line.split("\t");
            }
        }
        throw new AssertionError("no day " + offset);
    }

    @Test
    public void theDetailShowsTheCitysFifteenDaysWithTheDayOpenedInView() throws Exception {
        server = WeatherServer.start(0);
        // Port 0 lets the server take any free port, and the app reads its base URL from this
        // property.
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        String[] fourth = day("310101", 3);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Weather15DayActivity.class)
                .putExtra(Weather15DayActivity.EXTRA_CITY_CODE, "310101")
                .putExtra(Weather15DayActivity.EXTRA_CITY_NAME, "黄浦区")
                .putExtra(Weather15DayActivity.EXTRA_DATE, date(3, "yyyy-MM-dd"));

        try (ActivityScenario<Weather15DayActivity> scenario = ActivityScenario.launch(intent)) {
            scenario.onActivity(activity -> {
                TabLayout tabs = activity.findViewById(R.id.tabLayout);
                // The tabs appear only after the forecast arrives, so the loop polls until all 15
                // are present.
                idleUntil(() -> tabs.getTabCount() == 15);
                for (int i = 0; i < 15; i++) {
                    // Tab i is labelled with the date i-1, so tab 0 is yesterday and tab 14 is
                    // thirteen days ahead.
                    assertEquals(date(i - 1, "MM/dd"), tabs.getTabAt(i).getText().toString());
                }
                // The opened date is offset 3, and yesterday sits at index 0, so the opened date
                // lands at index 3 + 1 = 4.
                assertEquals(4, ((ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem());
                idleUntil(() -> {
                    // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item
                    // id, so "f4" is the page for the opened day. The page's text is built from
                    // fields 4 and 3 of the data line, joined as "a~b°".
                    Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f4");
                    return page != null && page.getView() != null
                            && texts(page.getView(), new ArrayList<>()).contains(fourth[4] + "~" + fourth[3] + "°");
                });
            });
        }
    }
}
