/*
 * Checks that the nationwide map shows each city's current weather and, on the warning layer, the
 * opened city's warning. A local WeatherServer backs the app through the weather.server.url system
 * property. The expected labels come from the server's own tab-separated data file, so they follow
 * whatever it serves.
 */
package com.obraren.weather;

import static com.obraren.weather.SavedCities.idleUntil;
import static com.obraren.weather.SavedCities.texts;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weatherserver.WeatherServer;

/** The nationwide map: every city of the weather server's file with its weather now; the warning layer shows their warnings. */
@RunWith(RobolectricTestRunner.class)
public class ChinaWeatherMapActivityTest {

    private WeatherServer server;

    @After
    public void stop() {
        server.stop();
        // Clearing the property keeps later tests in the same JVM from using a stopped server.
        System.clearProperty("weather.server.url");
    }

    @Test
    public void theMapShowsEachCitysWeatherAndTheWarningLayerItsWarnings() throws Exception {
        // Port 0 lets the server choose a free port, which getPort reads back.
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        Map<String, String> names = new HashMap<>();
        List<String> weather = new ArrayList<>();
        // City rows map a code (f[1]) to a name (f[2]). Now rows give a code and, at f[5], the
        // weather, giving labels like "name weather". A city row must come before the now rows
        // that use it, or the name reads "null".
        for (String line : Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f[0].equals("city")) {
                names.put(f[1], f[2]);
            } else if (f[0].equals("now")) {
                weather.add(names.get(f[1]) + " " + f[5]);
            }
        }
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChinaWeatherMapActivity.class)
                .putExtra(ChinaWeatherMapActivity.EXTRA_CITY_CODE, "110101");
        try (ActivityScenario<ChinaWeatherMapActivity> scenario = ActivityScenario.launch(intent)) {
            scenario.onActivity(activity -> {
                View map = activity.findViewById(R.id.fl_map);
                // texts collects every TextView under the map, shown or not; the wait ends once
                // all expected labels are among them.
                idleUntil(() -> texts(map, new ArrayList<>()).containsAll(weather));
                activity.findViewById(R.id.tv_layer_warning).performClick();
                assertTrue(texts(map, new ArrayList<>()).contains(names.get("110101") + " 寒潮蓝色预警"));
            });
        }
    }
}
