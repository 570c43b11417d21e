/*
 * Shared helpers for the city tests. idleUntil runs the main looper until a condition holds or 10
 * seconds pass, then asserts the condition. stored turns the city manager's asynchronous query
 * into a list by waiting with idleUntil until the success callback has run.
 */
package com.obraren.weather.citymanager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.obraren.database.bean.CityInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.CityDeleteManager;

/** The city tests' way of waiting on the main looper and of reading the saved cities back. */
final class StoredCities {

    static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass runs the looper's due tasks and then checks the condition again, so
            // results posted from other threads are picked up.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserting once more after the loop turns a timeout into a test failure.
        assertTrue(done.getAsBoolean());
    }

    static List<CityInfo> stored(Context context) {
        List<CityInfo> cities = new ArrayList<>();
        boolean[] done = {false};
        CityDeleteManager.getInstance(context).queryManagedCities(new CityDeleteManager.CityListCallback() {
            @Override
            public void onSuccess(List<CityInfo> cityInfos) {
                // The cities are copied in the order the callback delivers them, which the tests
                // rely on when they compare by index.
                cities.addAll(cityInfos);
                done[0] = true;
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        // If onFailed is called instead, done stays false and this wait fails after 10 seconds.
        idleUntil(() -> done[0]);
        return cities;
    }
}
