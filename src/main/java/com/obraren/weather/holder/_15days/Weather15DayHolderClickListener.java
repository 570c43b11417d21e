/*
 * Handles the detail click of the standard 15-day row. It navigates through ARouter with the city
 * name, city id, two fixed extras and an int of 1, logs three analytics events, and finally
 * reports the click to Sensors Data.
 */
package com.obraren.weather.holder._15days;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsHelper;
import unnamed.SafeDecrypt;

public class Weather15DayHolderClickListener implements View.OnClickListener {
    public final String cityName;
    public final String cityId;

    /**
     * Only the city name and id are kept; the holder argument is not stored.
     */
    public Weather15DayHolderClickListener(Weather15DayHolder holder, String cityName, String cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The route and extras are assembled and launched first, before any tracking.
        ARouter.getInstance()
                .build(SafeDecrypt.decrypt(""))
                .withString(SafeDecrypt.decrypt(""), cityName)
                .withString(SafeDecrypt.decrypt(""), cityId)
                .withString(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
                .withString(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
                .withInt(SafeDecrypt.decrypt(""), 1)
                .navigation();

        for(int i = 0;i<10;i++){

        }
        // The first two events take five string arguments each, and the third takes three.
        AnalyticsHelper.trackEvent(SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""));

        AnalyticsHelper.trackEvent(SafeDecrypt.decrypt("")
                , SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));

        AnalyticsHelper.trackEvent(SafeDecrypt.decrypt("")
                , SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));

        // Works together with @SensorsDataInstrumented so the Sensors Data SDK records this view
        // click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
