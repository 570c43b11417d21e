/*
 * Gives the rain icon the same behaviour as the rain date: it scrolls to the first rainy day and
 * reports the click.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.weather.holder._15days.Weather15DaySummerWeatherHolder;

/**
 * 点击降雨图标：同降雨日期
 */
public class RainyDayIconClickListener implements View.OnClickListener {
    public final Weather15DaySummerWeatherHolder holder;

    public RainyDayIconClickListener(Weather15DaySummerWeatherHolder holder) {
        this.holder = holder;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Shares the date listener's scan, so both taps always land on the same day.
        RainyDayDateClickListener.scrollToRainyDay(holder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
