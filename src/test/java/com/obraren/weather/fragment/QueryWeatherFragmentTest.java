/*
 * Opens the main screen in Robolectric, switches to the query tab and checks it against a local
 * weather server, with cities first saved through SavedCities.save. The tab is read by measuring
 * and laying out its root at phone size and collecting every text, and waits repeat this with
 * idleUntil until the expected texts show. Expected weather comes from the server's data file. The
 * animation test writes a changed copy of that file, points weather.server.data at it and restarts
 * the server before reloading. tearDown stops the server, clears both properties and forgets saved
 * cities, so every test must have called serve.
 */
package com.obraren.weather.fragment;

import static com.obraren.weather.SavedCities.idleUntil;
import static com.obraren.weather.SavedCities.save;
import static com.obraren.weather.SavedCities.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.alibaba.android.arouter.exception.HandlerException;
import com.obraren.weather.R;
import com.obraren.weather.SavedCities;
import com.obraren.weather.fragment.holder.QueryAddCityHolder;
import com.obraren.weather.location.Stored;
import com.starbaba.template.module.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import weatherserver.WeatherServer;

/** The query tab as the main screen opens it: the saved cities with their weather from the server, adding a city province by province. */
@RunWith(RobolectricTestRunner.class)
public class QueryWeatherFragmentTest {
    /**
     * Set by serve; tearDown calls stop on it with no null check.
     */
    private WeatherServer server;

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("weather.server.url");
        System.clearProperty("weather.server.data");
        // Forgets what the test saved so those cities do not carry into the next test.
        SavedCities.forget();
    }

    /**
     * Finds the tab among the activity's fragments by type and fails the test instead of returning
     * null.
     */
    private static QueryWeatherFragment tab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QueryWeatherFragment) {
                return (QueryWeatherFragment) fragment;
            }
        }
        throw new AssertionError("no query tab");
    }

    // what the tab shows, laid out as on a phone
    private static List<String> shown(View root) {
        // Exact 1080 by 6000 specs give the tree real sizes, so RecyclerViews create and bind
        // their rows before the texts are gathered.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        return texts(root, new ArrayList<>());
    }

    /**
     * Lays the tree out first so the rows exist, then clicks the matching label's parent rather
     * than the label itself; the assertion message is the text that was not found.
     */
    private static void tap(View root, String text) {
        shown(root);
        View view = find(root, text);
        assertTrue(text, view != null);
        ((View) view.getParent()).performClick();
    }

    /**
     * Depth-first in child order: returns the first TextView whose whole text equals the given
     * one, or null when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // the card reads the first of the page's days, which the server begins with yesterday
    private static String firstDayDesc(String cityCode) throws Exception {
        for (String line : Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f[0].equals("day") && f[1].equals(cityCode) && f[2].equals("-1")) {
                return f[6];
            }
        }
        throw new AssertionError(cityCode);
    }

    private void openTab(MainActivity activity) {
        // Waits for the home tab's static city list to fill before switching to the tab at index
        // 4, then for that tab's page data.
        idleUntil(() -> WeatherFragment.cityList != null && !WeatherFragment.cityList.isEmpty());
        activity.selectTab(4);
        idleUntil(() -> tab(activity).pageData != null);
    }

    private void serve() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @Test
    public void theTabListsTheSavedCitiesWithTheirWeatherFromTheServer() throws Exception {
        serve();
        save("110101", "北京市", "北京市", "东城区");
        save("310101", "上海市", "上海市", "黄浦区");
        String beijing = firstDayDesc("110101");
        String shanghai = firstDayDesc("310101");
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                openTab(activity);
                View root = tab(activity).requireView();
                // Each poll lays the tab out again, so rows bound late are counted, and passes
                // only when both districts and both descriptions show at once.
                idleUntil(() -> {
                    List<String> texts = shown(root);
                    return texts.contains("东城区") && texts.contains("黄浦区") && texts.contains(beijing) && texts.contains(shanghai);
                });
            });
        }
    }

    // the weather has changed while it is still day (or night): a reload plays the new weather's animation
    @Test
    public void aReloadWithOtherWeatherPlaysItsAnimation() throws Exception {
        serve();
        save("110101", "北京市", "北京市", "东城区");
        // A temporary copy of the data in which only lines starting with "now\t110101\t" swap
        // CLEAR_DAY and 晴 for CLOUDY and 阴.
        Path cloudy = Files.createTempFile("weather", ".tsv");
        List<String> lines = Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8);
        lines.replaceAll(line -> line.startsWith("now\t110101\t") ? line.replace("\tCLEAR_DAY\t晴\t", "\tCLOUDY\t阴\t") : line);
        Files.write(cloudy, lines, StandardCharsets.UTF_8);
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                openTab(activity);
                QueryWeatherFragment tab = tab(activity);
                // The first load must have played the clear animation, its suffix night when
                // lastStateFlag is true and day otherwise; the message shows the actual path.
                assertTrue(tab.lastAnimation, tab.lastAnimation.endsWith("/CLEAR_DAY_" + (tab.lastStateFlag ? "night" : "day") + ".json"));
                server.stop();
                // The data property is set before the restart so the new server reads the cloudy
                // copy; serve takes a new free port and resets the URL to it.
                System.setProperty("weather.server.data", cloudy.toString());
                try {
                    // Wrapped because the onActivity lambda cannot throw a checked exception.
                    serve();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                // The reload is expected to switch lastAnimation to a CLOUDY file.
                tab.loadWeather();
                idleUntil(() -> tab.lastAnimation.contains("/CLOUDY_"));
            });
        }
        // Deleted only after the scenario closes, so a failed assertion leaves the temporary file
        // behind.
        Files.delete(cloudy);
    }

    @Test
    public void aDistrictPickedProvinceByProvinceIsAdded() throws Exception {
        serve();
        save("110101", "北京市", "北京市", "东城区");
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            main.onActivity(activity -> {
                openTab(activity);
                View root = tab(activity).requireView();
                shown(root);
                // a list redrawn before the pick: the province is still stacked once
                RecyclerView list = tab(activity).recyclerView;
                // Redrawing the list before the pick checks that the province list is still pushed
                // only once.
                list.getAdapter().notifyDataSetChanged();
                shown(root);
                root.findViewById(R.id.rl_sel_province).performClick();
                idleUntil(() -> shown(root).contains("浙江省"));
                tap(root, "浙江省");
                idleUntil(() -> shown(root).contains("杭州市"));
                QueryAddCityHolder holder = null;
                // Keeps the last QueryAddCityHolder among the laid-out rows; holder stays null
                // when no such row is bound.
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (list.getChildViewHolder(list.getChildAt(i)) instanceof QueryAddCityHolder) {
                        holder = (QueryAddCityHolder) list.getChildViewHolder(list.getChildAt(i));
                    }
                }
                // After the tap on Zhejiang the stack holds a single page despite the redraw
                // above.
                assertEquals(1, holder.pageStack.size());
                tap(root, "杭州市");
                idleUntil(() -> shown(root).contains("西湖区"));
                tap(root, "西湖区");
                try {
                    // Inside the main-thread block the wait can end in the HandlerException the
                    // navigation throws after the city is stored, so it is caught here.
                    idleUntil(() -> Stored.names().contains("西湖区"));
                } catch (HandlerException hiddenRoute) {
                    // after storing the city, the tab navigates home through an ARouter path that is hidden
                }
            });
        }
        // Checked again after the scenario closes, so storing the district is still proven when
        // the inner wait was cut short.
        idleUntil(() -> Stored.names().contains("西湖区"));
    }
}
