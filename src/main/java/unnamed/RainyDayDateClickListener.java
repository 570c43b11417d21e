/*
 * Scrolls the 15-day forecast list to the first day whose day or night weather type mentions rain.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.holder._15days.Weather15DaySummerWeatherHolder;

import java.util.List;

/**
 * 点击降雨日期：15日列表滚到第一个有雨的日子
 */
public class RainyDayDateClickListener implements View.OnClickListener {
    public final Weather15DaySummerWeatherHolder holder;

    public RainyDayDateClickListener(Weather15DaySummerWeatherHolder holder) {
        this.holder = holder;
    }

    /**
     * Scans in list order and stops at the first match. Example: index 0 is CLOUDY/CLOUDY and
     * index 1 is SUNNY/LIGHT_RAIN, so the list scrolls smoothly to position 1. With no rainy day,
     * or a null list, it does not scroll at all.
     */
    public static void scrollToRainyDay(Weather15DaySummerWeatherHolder holder) {
        List<WForecast15DayBean> forecasts = holder.adapter.forecasts;
        for (int i = 0; forecasts != null && i < forecasts.size(); i++) {
            WForecast15DayBean day = forecasts.get(i);
            if (isRain(day.getDayWeatherType()) || isRain(day.getNightWeatherType())) {
                holder.recyclerView.smoothScrollToPosition(i);
                return;
            }
        }
    }

    public static boolean isRain(String weatherType) {
        // The match is case-sensitive on "RAIN", so a lowercase "rain" does not count. A null type
        // is not rain.
        return weatherType != null && weatherType.contains("RAIN");
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The scroll logic is static, so the icon listener can share it.
        scrollToRainyDay(holder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
