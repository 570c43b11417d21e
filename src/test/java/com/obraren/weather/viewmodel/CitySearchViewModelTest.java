/*
 * Searches a city by name through CitySearchViewModel and checks that its districts come back with
 * the saved one marked. Setup points AppEnvironment at the Robolectric application. The test then
 * saves a location whose poiName is 西湖区, observes the named results forever, and pumps the main
 * looper until one answer arrives. Teardown closes the database and nulls the DatabaseHolder and
 * CityDeleteManager singletons, so a later test does not reuse a closed database.
 */
package com.obraren.weather.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Pair;

import androidx.lifecycle.Observer;
import androidx.test.core.app.ApplicationProvider;

import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppEnvironment;
import unnamed.CityDeleteManager;
import unnamed.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class CitySearchViewModelTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<Pair<String, List<CityInfo>>> answers = new ArrayList<>();
    /**
     * The method reference appends every emitted pair, so the list's size counts emissions.
     */
    private final Observer<Pair<String, List<CityInfo>>> observer = answers::add;

    @Before
    public void setUp() {
        AppEnvironment.getInstance().appContext = app;
    }

    @After
    public void tearDown() {
        DatabaseHolder.getInstance(app).getDatabase().close();
        DatabaseHolder.INSTANCE = null;
        CityDeleteManager.instance = null;
    }

    private void awaitAnswers(int count) {
        long end = System.currentTimeMillis() + 10000;
        while (answers.size() < count && System.currentTimeMillis() < end) {
            // The loop runs without sleeping for up to 10 seconds, draining whatever results have
            // been posted back to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exact equality also fails if extra emissions have arrived by then.
        assertEquals(count, answers.size());
    }

    @Test
    public void districtsOfACityMarkTheOnesAlreadySaved() {
        CitySearchViewModel viewModel = new CitySearchViewModel();
        viewModel.saveLocation(location());
        viewModel.getNamedResults().observeForever(observer);
        viewModel.fetchCitiesByName("杭州市");
        awaitAnswers(1);
        assertEquals("杭州市", answers.get(0).first);
        List<CityInfo> districts = answers.get(0).second;
        // The search for 杭州市 must yield exactly two districts.
        assertEquals(2, districts.size());
        for (CityInfo district : districts) {
            // Only 西湖区, the poiName saved earlier, may be marked; every other district must be
            // unmarked.
            assertEquals("西湖区".equals(district.getName__cn()), district.isSeleted());
        }
    }

    private static LocationModel location() {
        LocationModel model = new LocationModel();
        model.adCode = "330106";
        model.province = "浙江省";
        model.district = "杭州市";
        model.poiName = "西湖区";
        return model;
    }
}
