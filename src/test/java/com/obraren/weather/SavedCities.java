/*
 * Static helpers shared by the weather and health tests. save stores a city through
 * CityDeleteManager and blocks until its callback reports success. forget closes the database and
 * clears the static singletons and page index, so the next test starts empty. idleUntil runs
 * Robolectric's main looper in 50 ms steps until a condition holds or 20 seconds of wall time
 * pass. texts gathers every TextView's text under a view, depth first.
 */
package com.obraren.weather;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.fragment.WeatherFragment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.CityDeleteManager;
import unnamed.DatabaseHolder;

/** The main screen tests' way of saving cities as the add-city screen does, waiting on the main looper and reading a page's texts. */
public final class SavedCities {

    public static void save(String code, String province, String city, String district) {
        // A one-element array so the anonymous callback can set the flag.
        boolean[] saved = {false};
        CityDeleteManager.getInstance(ApplicationProvider.getApplicationContext())
                .addCity(code, province, city, district, false, new CityDeleteManager.DeleteCallback() {
                    @Override
                    public void onSuccess(CityInfo city) {
                        saved[0] = true;
                    }

                    @Override
                    public void onFailed(String error) {
                    }
                });
        idleUntil(() -> saved[0]);
    }

    /** The saved cities and the home tab's page in view are forgotten (the database and the singletons outlive a test). */
    public static void forget() {
        // The database is closed before its holder is cleared, so the old connection is not left
        // open when the next getInstance builds a new holder.
        DatabaseHolder.getInstance(ApplicationProvider.getApplicationContext()).getDatabase().close();
        DatabaseHolder.INSTANCE = null;
        CityDeleteManager.instance = null;
        WeatherFragment.currentCityIndex = 0;
    }

    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checked again after the loop, so a timeout fails with an assertion.
        assertTrue(done.getAsBoolean());
    }

    public static List<String> texts(View view, List<String> into) {
        // Every TextView is added, shown or hidden and empty or not, into the caller's list, which
        // is returned.
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
