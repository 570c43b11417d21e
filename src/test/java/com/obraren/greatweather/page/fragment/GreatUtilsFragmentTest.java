/*
 * Launches the main screen with Shanghai Huangpu (310101) saved and opens tab index 3. It waits
 * for today's weather text, built from the server data file, to appear anywhere in the window. It
 * then checks that the utilities entry starts GreatUtilsWebViewActivity. A second test recreates
 * that web page and expects one child in its container.
 */
package com.obraren.greatweather.page.fragment;

import static com.obraren.weather.SavedCities.idleUntil;
import static com.obraren.weather.SavedCities.save;
import static com.obraren.weather.SavedCities.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.test.core.app.ActivityScenario;

import com.obraren.greatweather.R;
import com.obraren.greatweather.page.activity.GreatUtilsWebViewActivity;
import com.obraren.weather.SavedCities;
import com.obraren.weather.fragment.WeatherFragment;
import com.starbaba.template.module.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import weatherserver.WeatherServer;

/** The main screen's utilities tab: today's weather of the current city over the utilities entry, which opens the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class GreatUtilsFragmentTest {

    private WeatherServer server;

    @After
    public void stop() {
        // The null check is needed because the rotation test never starts a server.
        if (server != null) {
            server.stop();
        }
        System.clearProperty("weather.server.url");
        SavedCities.forget();
    }

    @Test
    public void theUtilitiesTabShowsTodaysWeatherAndOpensTheWebPage() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        save("310101", "上海", "上海", "黄浦区");
        String today = null;
        for (String line : Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (line.startsWith("day\t310101\t0\t")) {
                // The last matching line wins. For example, columns 3, 4 and 6 holding 12, 5 and 晴
                // give "晴 5~12°". If no line matches, today stays null and the later wait can
                // never be met.
                today = f[6] + " " + f[4] + "~" + f[3] + "°";
            }
        }
        // An effectively final copy, because today is reassigned and the lambda could not capture
        // it.
        String weather = today;

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                idleUntil(() -> WeatherFragment.cityList != null && !WeatherFragment.cityList.isEmpty());
                activity.selectTab(3);
                // Scans the whole decor view, so the text may sit in any view of the window.
                idleUntil(() -> texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains(weather));
                activity.findViewById(R.id.tv_utils_entry).performClick();
                assertEquals(GreatUtilsWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            });
        }
    }

    @Test
    public void aRotatedWebPageShowsOneWebViewNotTwo() {
        // recreate plays a configuration change such as rotation. After idling, the container must
        // hold one web view, not the old one as well as a new one.
        ActivityController<GreatUtilsWebViewActivity> controller = Robolectric.buildActivity(GreatUtilsWebViewActivity.class).setup().recreate();
        shadowOf(controller.get().getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.fragment_container)).getChildCount());
    }
}
