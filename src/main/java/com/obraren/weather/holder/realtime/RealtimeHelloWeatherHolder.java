/*
 * Realtime card holder. bindWeather records the city and writes the temperature and description,
 * and bindDayDetail writes one date taken from the 15-day list.
 */
package com.obraren.weather.holder.realtime;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.R;

import java.util.List;

public class RealtimeHelloWeatherHolder extends BaseHolder {
    public final Context context;
    public String cityCode;
    public String cityName;

    public RealtimeHelloWeatherHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    public void bindWeather(WRealtimeBean bean, String cityCode, String cityName) {
        this.cityCode = cityCode;
        // The city values are kept even when the bean is null, which returns before the texts
        // change.
        this.cityName = cityName;
        if (bean == null) {
            return;
        }
        ((TextView) itemView.findViewById(R.id.tv_temperature)).setText(bean.getTemperature());
        ((TextView) itemView.findViewById(R.id.tv_weather_desc)).setText(bean.getWeatherCustomDesc());
    }

    public void bindDayDetail(List<WForecast15DayBean> days) {
        if (days == null || days.isEmpty()) {
            return;
        }
        // With two or more days, index 1 is used; with one day, index 0 is used, so a single-entry
        // list shows that entry's date.
        WForecast15DayBean today = days.size() > 1 ? days.get(1) : days.get(0);
        ((TextView) itemView.findViewById(R.id.tv_day_detail)).setText(today.getDate());
    }
}
