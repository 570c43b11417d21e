/*
 * Stores a located place in preferences, opens CityLocationActivity against a local weather
 * server, and reads the radar frames the activity's view model receives as offset:precipitation
 * strings. Each call to radarOf runs a full create-to-destroy cycle, so one test can check two
 * places in turn. Saved cities are forgotten and the server is stopped afterwards.
 */
package com.obraren.weather.location;

import static com.obraren.weather.SavedCities.idleUntil;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.obraren.location.bean.LocationModel;
import com.obraren.weather.CityLocationActivity;
import com.obraren.weather.SavedCities;
import com.obraren.weather.model.bean.RadarImagesBean;
import com.obraren.weather.viewmodel.CityLocationViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPrefs;
import weatherserver.WeatherServer;

/** The rain radar page over the located place: the frames the server computed from that city's two hours of rain, laid over the map. */
@RunWith(RobolectricTestRunner.class)
public class CityLocationActivityTest {
    private WeatherServer server;

    @Before
    public void setUp() throws Exception {
        server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("weather.server.url");
        SavedCities.forget();
    }

    /**
     * Only the ad code and district are set on the place; it is saved before the activity is built
     * so the activity reads this place.
     */
    private static List<String> radarOf(String code, String district) {
        LocationModel place = new LocationModel();
        place.adCode = code;
        place.setDistrict(district);
        AppPrefs.saveLocation(ApplicationProvider.getApplicationContext(), place);
        List<String> frames = new ArrayList<>();
        ShadowChoreographer.setPaused(true); // the radar plays its frames for ever: a frame comes only as the clock is moved
        ActivityController<CityLocationActivity> page = Robolectric.buildActivity(CityLocationActivity.class).create().start().resume();
        CityLocationActivity activity = page.get();
        // With the activity as owner, ViewModelProvider returns the CityLocationViewModel instance
        // the activity itself uses.
        CityLocationViewModel model = new ViewModelProvider(activity).get(CityLocationViewModel.class);
        // Waits for both the frames and the map overlay, so the frames read are ones that were
        // laid over the map.
        idleUntil(() -> model.radarImages != null && model.radarImages.getValue() != null && activity.getOverlay() != null);
        for (RadarImagesBean frame : model.radarImages.getValue()) {
            // Each frame becomes a string such as "20:0.14": its offset, a colon, then its
            // precipitation as Java prints the double.
            frames.add(frame.offset + ":" + frame.precipitation);
        }
        // The activity is taken down fully before the next call builds a new one for another
        // place.
        page.pause().stop().destroy();
        return frames;
    }

    @Test
    public void theRadarShowsTheFramesOfTheLocatedCitysRain() {
        // Each city gets six frames, 20 apart from 0 to 100. Shanghai's values differ from
        // Beijing's, which shows the frames follow the saved place.
        assertEquals(List.of("0:0.0", "20:0.14", "40:0.24", "60:0.22", "80:0.09", "100:0.0"), radarOf("110101", "东城区"));
        assertEquals(List.of("0:0.05", "20:0.24", "40:0.34", "60:0.32", "80:0.19", "100:0.0"), radarOf("310101", "黄浦区"));
    }
}
