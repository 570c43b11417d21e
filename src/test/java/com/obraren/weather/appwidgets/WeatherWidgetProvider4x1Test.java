/*
 * Drives the 4x1 weather widget provider under Robolectric, against a local weather server started
 * before each test. A test saves a city (or none), has the shadow AppWidgetManager create the
 * widget, then steps the main looper in short slices. A HandlerException thrown from the looper
 * marks that an update reached the route that opens the app. Results are read back from the widget
 * weather JSON kept in AppPrefs and from the provider's static RemoteViews. Teardown drops sticky
 * events, closes the database and clears the DatabaseHolder and CityDeleteManager singletons, so
 * the next test builds them again against its own application.
 */
package com.obraren.weather.appwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.os.Parcel;
import android.widget.RemoteViews;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.exception.HandlerException;
import com.obraren.weather.R;
import com.obraren.weather.SavedCities;
import com.starbaba.template.module.main.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.AppPrefs;
import unnamed.CityDeleteManager;
import unnamed.DatabaseHolder;
import unnamed.WeatherDataEvent;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetProvider4x1Test {

    private WeatherServer server;
    /**
     * Application context used for the database, the city manager, the widget manager and the
     * preferences.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void serve() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("weather.server.url");
        // Without this, a sticky weather event from one test would be delivered to the subscribers
        // registered in the next test.
        EventBus.getDefault().removeAllStickyEvents();
        DatabaseHolder.getInstance(app).getDatabase().close();
        // Nulling the singletons after closing the database makes the next getInstance open a new
        // one, instead of handing back a closed one.
        DatabaseHolder.INSTANCE = null;
        CityDeleteManager.instance = null;
    }

    /**
     * Reads the expected current temperature straight from the server's data file: the first "now"
     * line for the city, field 2. This keeps the expected value independent of the app's parsing.
     */
    private static String temperature(String cityCode) throws Exception {
        for (String line : Files.readAllLines(Paths.get(WeatherServer.DEFAULT_DATA), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f[0].equals("now") && f[1].equals(cityCode)) {
                return f[2];
            }
        }
        throw new AssertionError(cityCode);
    }

    // Android adds the 4x1 widget and lets it update: the widget loads the first saved city's weather
    // from the server, keeps it for the widgets and builds its RemoteViews from it; opening the app from
    // the widget goes through a hidden route, which ARouter refuses.
    @Test
    public void addedWidgetLoadsTheSavedCitysWeatherFromTheServer() throws Exception {
        // A one-element array lets the anonymous callback set a flag that the waiting lambda can
        // read.
        boolean[] saved = {false};
        CityDeleteManager.getInstance(app).addCity("310101", "上海", "上海", "黄浦区", false,
                new CityDeleteManager.DeleteCallback() {
                    @Override
                    public void onSuccess(com.obraren.database.bean.CityInfo city) {
                        saved[0] = true;
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
        idle(() -> saved[0]);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(WeatherWidgetProvider4x1.class, R.layout.add_weather_widget_4x1);

        // Steps the looper 100 ms at a time, for at most 20 seconds, until the first
        // HandlerException. If none is thrown, route stays null and the assertion below fails with
        // its message.
        HandlerException route = null;
        long end = System.currentTimeMillis() + 20000;
        while (route == null && System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } catch (HandlerException e) {
                route = e;
            }
        }
        // Unregisters the provider instance Robolectric created, so it does not react to weather
        // events posted by later tests.
        EventBus.getDefault().unregister(widgets.getAppWidgetProviderFor(id));

        assertNotNull("the widget's update never ran", route);
        JSONObject info = new JSONObject(AppPrefs.getWidgetWeatherInfo(app));
        assertEquals(temperature("310101"), info.getString("temperature"));
        assertEquals("黄浦区", info.getString("location"));
        // The static RemoteViews hold the last views the provider built, so their layout shows
        // that an update used the 4x1 layout.
        assertEquals(R.layout.add_weather_widget_4x1, WeatherWidgetProvider4x1.getRemoteViews().getLayoutId());
    }

    // The home page's first city has loaded: the widget module's service has the widget load that city's weather anew.
    @Test
    public void theHomePageRefreshesAnAddedWidget() throws Exception {
        SavedCities.save("310101", "上海", "上海", "黄浦区");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creates the widget and unregisters its provider in one step. The wait that follows lasts
        // until the widget's first load has written weather info.
        EventBus.getDefault().unregister(widgets.getAppWidgetProviderFor(widgets.createWidget(WeatherWidgetProvider4x1.class, R.layout.add_weather_widget_4x1)));
        idle(() -> AppPrefs.getWidgetWeatherInfo(app) != null);
        // Resetting the info to "{}" means the "temperature" check below can pass only after the
        // home page has triggered a new load.
        AppPrefs.setWidgetWeatherInfo(app, "{}");

        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(MainActivity.class)) {
            // The wait runs while the main activity is still open, because the refresh is started
            // from its first city's load.
            idle(() -> AppPrefs.getWidgetWeatherInfo(app).contains("temperature"));
        }
        // The info reloaded by the home page must carry the server's current temperature for that
        // city.
        assertEquals(temperature("310101"), new JSONObject(AppPrefs.getWidgetWeatherInfo(app)).getString("temperature"));
    }

    // With no saved city nothing is loaded: the widget takes its empty branch and builds no RemoteViews update.
    @Test
    public void withNoCityTheWidgetStaysEmpty() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(WeatherWidgetProvider4x1.class, R.layout.add_weather_widget_4x1);
        // Nothing is awaited here, so the looper is simply given 2 seconds in 100 ms steps for any
        // update to run.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        EventBus.getDefault().unregister(widgets.getAppWidgetProviderFor(id));

        // Null means the provider never stored any weather info, since no city existed to load.
        assertNull(AppPrefs.getWidgetWeatherInfo(app));
    }

    // Android makes a new provider for each broadcast: a weather event still updates the widget once, and each
    // update builds its views anew instead of adding to the last update's actions
    @Test
    public void aWeatherEventUpdatesTheWidgetOnceWithViewsBuiltAnew() {
        // Preset weather info gives an update something to show without depending on a fresh load.
        AppPrefs.setWidgetWeatherInfo(app, "{\"temperature\":\"5\"}");
        for (int i = 0; i < 3; i++) {
            // Three providers are constructed, as Android would construct one per broadcast. Only
            // one update per event is expected, so their subscriptions must not multiply with the
            // instances.
            new WeatherWidgetProvider4x1();
        }
        EventBus.getDefault().post(new WeatherDataEvent());
        assertEquals(1, updatesRun());
        // The parcel size stands in for how many actions the views hold. An equal size after a
        // second event shows the views were rebuilt rather than added to.
        int size = parcelSize(WeatherWidgetProvider4x1.getRemoteViews());
        EventBus.getDefault().post(new WeatherDataEvent());
        assertEquals(1, updatesRun());
        assertEquals(size, parcelSize(WeatherWidgetProvider4x1.getRemoteViews()));
        // The subscriber is a static field of the provider, so it is unregistered here to keep it
        // from reacting in later tests.
        EventBus.getDefault().unregister(WeatherWidgetProvider4x1.subscriber);
    }

    // each update ends at the hidden route that opens the app from the widget
    private static int updatesRun() {
        // Runs 2 seconds of looper time in 100 ms steps and counts each HandlerException as one
        // finished update.
        int routes = 0;
        for (int i = 0; i < 20; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } catch (HandlerException hiddenRoute) {
                routes++;
            }
        }
        return routes;
    }

    private static int parcelSize(RemoteViews views) {
        // Parcels come from a pool, so the parcel is recycled once its size has been read.
        Parcel parcel = Parcel.obtain();
        views.writeToParcel(parcel, 0);
        int size = parcel.dataSize();
        parcel.recycle();
        return size;
    }

    /**
     * Like the loop in the first widget test, but it polls a condition every 50 ms for up to 20
     * seconds and swallows each route exception. The closing assertTrue turns a timeout into a
     * test failure.
     */
    private static void idle(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            } catch (HandlerException hiddenRoute) { // the instances Android made of the provider update too
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
