/*
 * Drives LocationByMapActivity through its search box, result list, map taps and camera moves. The
 * tests check the address it resolves, what it stores on confirm, and how it reports a search with
 * no results. The cached location and the saved cities are reset before and after each test, so no
 * test sees another's choice.
 */
package com.obraren.weather.location;

import static com.obraren.weather.SavedCities.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.obraren.weather.R;
import com.obraren.weather.SavedCities;
import com.obraren.weather.citymanager.LocationByMapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocationCache;

/** Picking the place to locate by on the map: a place searched by name and chosen becomes the located place and a saved city. */
@RunWith(RobolectricTestRunner.class)
public class LocationByMapActivityTest {

    /**
     * Carrying both annotations, the one method runs before and after every test.
     */
    @Before
    @After
    public void tearDown() {
        LocationCache.cachedLocation = null;
        SavedCities.forget();
    }

    /**
     * Types the keyword and clicks the search button the way a user would; results arrive later in
     * ll_pois.
     */
    private static void search(LocationByMapActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(keyword);
        activity.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void aPlaceFoundByNameAndChosenBecomesTheLocatedPlace() {
        try (ActivityScenario<LocationByMapActivity> scenario = ActivityScenario.launch(LocationByMapActivity.class)) {
            scenario.onActivity(activity -> {
                search(activity, "西湖");
                LinearLayout pois = activity.findViewById(R.id.ll_pois);
                idleUntil(() -> pois.getChildCount() > 0);
                // This keyword must yield exactly one row, whose text starts with the district
                // name.
                assertEquals(1, pois.getChildCount());
                assertTrue(((TextView) pois.getChildAt(0)).getText().toString().startsWith("西湖区"));
                // Choosing the row changes the picked place; the address label updates later,
                // hence the wait.
                pois.getChildAt(0).performClick();
                TextView address = activity.findViewById(R.id.tv_address);
                idleUntil(() -> address.getText().toString().equals("浙江省杭州市西湖区"));
                // Confirming finishes the activity, and the assertions after the scenario closes
                // read what it stored.
                activity.findViewById(R.id.tv_confirm).performClick();
                idleUntil(activity::isFinishing);
            });
        }
        // The cached location must carry the chosen district's ad code.
        assertEquals("330106", LocationCache.getCachedLocation().getAdCode());
        // Waits because the saved city may be written after the activity finishes.
        idleUntil(() -> Stored.names().contains("西湖区"));
    }

    @Test
    public void aMapDraggedAfterATapLooksUpItsNewCentre() {
        try (ActivityScenario<LocationByMapActivity> scenario = ActivityScenario.launch(LocationByMapActivity.class)) {
            scenario.onActivity(activity -> {
                TextView address = activity.findViewById(R.id.tv_address);
                // onMapClick is called directly with coordinates, and the address must resolve
                // from them.
                activity.onMapClick(new LatLng(30.26, 120.13));
                idleUntil(() -> address.getText().toString().equals("浙江省杭州市西湖区"));
                // Moving the camera after the tap must trigger a lookup of the new centre,
                // changing the address to the other city.
                activity.aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(39.93, 116.42)));
                idleUntil(() -> address.getText().toString().equals("北京市北京市东城区"));
            });
        }
    }

    @Test
    public void aSearchForNonsenseFindsNoPlace() {
        try (ActivityScenario<LocationByMapActivity> scenario = ActivityScenario.launch(LocationByMapActivity.class)) {
            scenario.onActivity(activity -> {
                search(activity, "不存在的地方");
                LinearLayout pois = activity.findViewById(R.id.ll_pois);
                // The list gets a child even when nothing is found: a single row with the empty
                // message, while the activity's pois list stays empty.
                idleUntil(() -> pois.getChildCount() > 0);
                assertEquals(activity.getString(R.string.location_poi_empty), ((TextView) pois.getChildAt(0)).getText().toString());
                assertTrue(activity.pois.isEmpty());
            });
        }
    }
}
