/*
 * Queries the managed cities through CityDeleteManager and waits, idling until either callback
 * sets the flag, before returning their names.
 */
package com.obraren.weather.location;

import androidx.test.core.app.ApplicationProvider;

import com.obraren.database.bean.CityInfo;
import com.obraren.weather.SavedCities;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityDeleteManager;

/** The names of the saved cities, read as the city manager reads them. */
public final class Stored {
    /**
     * Names come in the order the callback lists the cities. A failure also ends the wait and
     * returns an empty list, which callers cannot tell apart from having no saved cities.
     */
    public static List<String> names() {
        List<String> names = new ArrayList<>();
        boolean[] done = {false};
        CityDeleteManager.getInstance(ApplicationProvider.getApplicationContext()).queryManagedCities(new CityDeleteManager.CityListCallback() {
            @Override
            public void onSuccess(List<CityInfo> cities) {
                for (CityInfo city : cities) {
                    names.add(city.getName__cn());
                }
                done[0] = true;
            }

            @Override
            public void onFailed(String msg) {
                done[0] = true;
            }
        });
        SavedCities.idleUntil(() -> done[0]);
        return names;
    }
}
