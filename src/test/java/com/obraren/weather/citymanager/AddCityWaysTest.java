/*
 * Tests the ways a city gets added: the locate entry, the failure path when there is no position,
 * the manager's first row showing the located place, and tapping a hot city loaded from a local
 * weather server. The device position is supplied through the "weather.location" system property
 * to LocationManager2. Saved cities are read back with StoredCities.stored. Teardown clears both
 * properties, the location manager singleton, the location cache, the database and the city
 * manager. This way no test sees another test's located place or saved cities.
 */
package com.obraren.weather.citymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.obraren.weather.citymanager.StoredCities.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.exception.HandlerException;
import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.R;
import com.obraren.weather.databinding.ActivityAddLocalCityBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CityDeleteManager;
import unnamed.DatabaseHolder;
import unnamed.LocationCache;
import unnamed.LocationListener;
import unnamed.LocationManager2;
import weatherserver.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class AddCityWaysTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        System.clearProperty("weather.location");
        System.clearProperty("weather.server.url");
        LocationManager2.instance = null;
        LocationCache.cachedLocation = null;
        DatabaseHolder.getInstance(app).getDatabase().close();
        DatabaseHolder.INSTANCE = null;
        CityDeleteManager.instance = null;
    }

    private List<CityInfo> stored() {
        return StoredCities.stored(app);
    }

    /**
     * Records every location callback, so a test can count successes and failures separately.
     */
    private static final class Answers implements LocationListener {
        final List<LocationModel> located = new ArrayList<>();
        final List<String> failures = new ArrayList<>();

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(LocationModel locationModel) {
            located.add(locationModel);
        }

        @Override
        public void onFailure(String error) {
            failures.add(error);
        }
    }

    /**
     * Sets the position, asks the location manager for a location and waits until at least one
     * answer arrives. In the first test, "30.25,120.12" is expected to come back with ad code
     * 330106.
     */
    private Answers locate(String position) {
        System.setProperty("weather.location", position);
        Answers answers = new Answers();
        LocationManager2.getInstance(app).requestLocation(answers);
        idleUntil(() -> answers.located.size() + answers.failures.size() > 0);
        return answers;
    }

    @Test
    public void theLocateEntryAddsTheCityTheDevicePositionFallsIn() {
        Answers answers = locate("30.25,120.12");
        assertEquals("330106", answers.located.get(0).getAdCode());

        try (ActivityScenario<AddLocalCityActivity> scenario = ActivityScenario.launch(AddLocalCityActivity.class)) {
            scenario.onActivity(activity -> {
                ((ActivityAddLocalCityBinding) activity.binding).llEntry.performClick();
                assertTrue(activity.isFinishing());
            });
        }
        // The city is stored after the activity finishes, so the test polls the database until one
        // row exists.
        idleUntil(() -> stored().size() == 1);
        CityInfo city = stored().get(0);
        assertEquals("330106", city.getCityCode());
        assertEquals("浙江省", city.getProvince());
        assertEquals("西湖区", city.getName__cn());
    }

    @Test
    public void withoutADevicePositionLocatingFailsOnceAndTheLocateEntryAddsNothing() {
        Answers answers = locate("");
        // Extra looper passes give a second callback the chance to arrive, so the count of one
        // also shows the failure is not repeated.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, answers.failures.size());
        assertTrue(answers.located.isEmpty());
        // A failed location leaves the cache empty, which is why the entry below has nothing to
        // add and the screen stays open.
        assertNull(LocationCache.getCachedLocation());

        try (ActivityScenario<AddLocalCityActivity> scenario = ActivityScenario.launch(AddLocalCityActivity.class)) {
            scenario.onActivity(activity -> {
                ((ActivityAddLocalCityBinding) activity.binding).llEntry.performClick();
                assertFalse(activity.isFinishing());
            });
        }
        assertTrue(stored().isEmpty());
    }

    @Test
    public void theManagerShowsTheLocatedPlaceInItsFirstRow() {
        boolean[] added = {false};
        // Stores one city first, then locates a different position. With one stored city, the
        // manager is expected to show a single row carrying the located place's name and the
        // location icon.
        CityDeleteManager.getInstance(app).addCity("330106", "浙江省", "杭州市", "西湖区", Boolean.FALSE,
                new CityDeleteManager.DeleteCallback() {
                    @Override
                    public void onSuccess(CityInfo info) {
                        added[0] = true;
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
        idleUntil(() -> added[0]);
        locate("22.52,113.92");

        try (ActivityScenario<CityManagerActivity> scenario = ActivityScenario.launch(CityManagerActivity.class)) {
            scenario.onActivity(activity -> {
                RecyclerView list = activity.findViewById(R.id.rv_city);
                idleUntil(() -> {
                    // Measuring and laying out the list by hand makes the adapter's rows become
                    // child views that can be counted.
                    list.measure(0, 0);
                    list.layout(0, 0, 1080, 1920);
                    return list.getChildCount() == 1;
                });
                View row = list.getChildAt(0);
                assertEquals("南山区", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
                assertEquals(View.VISIBLE, row.findViewById(R.id.iv_location).getVisibility());
            });
        }
    }

    @Test
    public void tappingAHotCityFromTheBackendAddsIt() throws Exception {
        WeatherServer server = WeatherServer.start(0);
        System.setProperty("weather.server.url", "http://127.0.0.1:" + server.getPort() + "/");
        try (ActivityScenario<AddLocalCityActivity> scenario = ActivityScenario.launch(AddLocalCityActivity.class)) {
            scenario.onActivity(activity -> {
                RecyclerView grid = ((ActivityAddLocalCityBinding) activity.binding).recyclerView;
                // The hot-city grid fills only after the server answers.
                idleUntil(() -> activity.provAdapter.getItemCount() > 0);
                grid.measure(0, 0);
                grid.layout(0, 0, 1080, 1920);
                // The expected city is read from the adapter before the tap, so the assertions
                // come from the same data the grid shows.
                CityInfo hot = activity.provAdapter.getItem(1);
                try {
                    grid.getChildAt(1).performClick();
                    idleUntil(activity::isFinishing);
                } catch (HandlerException hiddenRoute) {
                    // after storing the city, selectCity navigates home through an ARouter path that is hidden
                }
                // This check runs whether or not the route exception was thrown, because the city
                // is stored before navigation.
                idleUntil(() -> stored().size() == 1);
                assertEquals(hot.getCityCode(), stored().get(0).getCityCode());
                assertEquals(hot.getName__cn(), stored().get(0).getName__cn());
            });
        } finally {
            // The finally block stops the server even when an assertion inside the scenario fails.
            server.stop();
        }
    }
}
