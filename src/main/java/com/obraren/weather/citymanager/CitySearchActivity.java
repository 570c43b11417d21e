/*
 * Holds only a current search key, exposed through a static accessor for code outside the
 * instance.
 */
package com.obraren.weather.citymanager;

import androidx.appcompat.app.AppCompatActivity;

public class CitySearchActivity extends AppCompatActivity {

    public String currentKey;

    public static String getCurrentKey(CitySearchActivity activity) {
        return activity.currentKey;
    }
}
