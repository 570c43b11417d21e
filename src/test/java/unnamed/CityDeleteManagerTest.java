/*
 * Tests CityDeleteManager's city store. Adding the same city twice returns the same id and leaves
 * one saved city, and a city added as located is listed first. Deleting a city that was never
 * saved fails with its name, and a name lookup returns cities whose codes share one prefix.
 * Callbacks append to the shared results list and await takes the oldest entry, so each call must
 * be followed by exactly one await.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.obraren.database.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityDeleteManagerTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<Object> results = new ArrayList<>();

    @After
    public void tearDown() {
        // The database is closed before INSTANCE is nulled, and CityDeleteManager's singleton is
        // cleared too, so the next test's getInstance builds fresh objects rather than reusing
        // ones bound to a closed handle.
        DatabaseHolder.getInstance(context).getDatabase().close();
        DatabaseHolder.INSTANCE = null;
        CityDeleteManager.instance = null;
    }

    /**
     * Drains the main looper for up to 10 seconds until a result arrives and fails if none came.
     * It removes the first entry, so results are consumed in call order.
     */
    private Object await() {
        long end = System.currentTimeMillis() + 10000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(!results.isEmpty());
        return results.remove(0);
    }

    /**
     * Both callback factories push either the success value or the failure message into results.
     * await can therefore return a list, a CityInfo or a String, and the caller casts to what it
     * expects.
     */
    private CityDeleteManager.CityListCallback listCallback() {
        return new CityDeleteManager.CityListCallback() {
            @Override
            public void onSuccess(List<CityInfo> cityInfos) {
                results.add(cityInfos);
            }

            @Override
            public void onFailed(String msg) {
                results.add(msg);
            }
        };
    }

    private CityDeleteManager.DeleteCallback cityCallback() {
        return new CityDeleteManager.DeleteCallback() {
            @Override
            public void onSuccess(CityInfo info) {
                results.add(info);
            }

            @Override
            public void onFailed(String msg) {
                results.add(msg);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private List<String> savedNames(CityDeleteManager manager) {
        manager.queryManagedCities(listCallback());
        List<String> names = new ArrayList<>();
        for (CityInfo city : (List<CityInfo>) await()) {
            names.add(city.getName__cn());
        }
        return names;
    }

    @Test
    public void addingTheSameCityTwiceStoresItOnce() {
        CityDeleteManager manager = CityDeleteManager.getInstance(context);
        manager.addCity("330106", "浙江省", "杭州市", "西湖区", Boolean.FALSE, cityCallback());
        CityInfo first = (CityInfo) await();
        manager.addCity("330106", "浙江省", "杭州市", "西湖区", Boolean.FALSE, cityCallback());
        // The second add of the same code must return a CityInfo with the first one's id, and only
        // one city may then be listed.
        assertEquals(first.id, ((CityInfo) await()).id);
        assertEquals(1, savedNames(manager).size());
    }

    @Test
    public void locatedCityComesFirst() {
        CityDeleteManager manager = CityDeleteManager.getInstance(context);
        manager.addCity("330106", "浙江省", "杭州市", "西湖区", Boolean.FALSE, cityCallback());
        await();
        // The TRUE argument marks this city as located; although it is added last, it must be
        // listed first.
        manager.addCity("110105", "北京市", "北京市", "朝阳区", Boolean.TRUE, cityCallback());
        await();
        assertEquals("朝阳区", savedNames(manager).get(0));
    }

    @Test
    public void deletingAnUnsavedCityFails() {
        CityDeleteManager manager = CityDeleteManager.getInstance(context);
        manager.deleteCity("西湖区", cityCallback());
        // On failure, the name that was asked for comes back as the message.
        assertEquals("西湖区", await());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nearbyCitiesAreThoseOfTheSameCity() {
        CityDeleteManager manager = CityDeleteManager.getInstance(context);
        // One name goes in and exactly two cities must come out, every city code starting with
        // 4403.
        manager.queryCitiesByName(new String[]{"深圳市"}, listCallback());
        List<CityInfo> cities = (List<CityInfo>) await();
        assertEquals(2, cities.size());
        for (CityInfo city : cities) {
            assertTrue(city.getCityCode().startsWith("4403"));
        }
    }
}
