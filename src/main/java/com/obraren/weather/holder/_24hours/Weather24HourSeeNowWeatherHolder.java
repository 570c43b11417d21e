/*
 * Hourly forecast card whose bind24Hour fills the adapter field by field rather than through a
 * setter. It stores the list and its size, scans the hours for the highest and lowest temperature,
 * and puts the sunrise and sunset strings into static adapter fields. It notifies the adapter
 * once, after every field is set.
 */
package com.obraren.weather.holder._24hours;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.weather.R;
import com.obraren.weather.adapter.Weather24HourAdapterCitySummerWeather;

import java.util.List;

public class Weather24HourSeeNowWeatherHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public Weather24HourAdapterCitySummerWeather adapter;

    public Weather24HourSeeNowWeatherHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new Weather24HourAdapterCitySummerWeather();
        recyclerView.setAdapter(adapter);
    }

    public void bind24Hour(String cityName, List<WForecast24HourBean> hours, String sunriseTime, String sunsetTime) {
        if (hours == null) {
            return;
        }
        adapter.forecasts = hours;
        adapter.itemCount = hours.size();
        // -99 and 99 are the starting points for the scan. Temperatures 18, 25, 21 end with high
        // 25 and low 18, while an empty list leaves -99 and 99 in place.
        adapter.highTemperature = -99;
        adapter.lowTemperature = 99;
        // These fields are static, so every adapter of this type sees the times from the last bind
        // of any holder.
        Weather24HourAdapterCitySummerWeather.timeRange = sunriseTime;
        Weather24HourAdapterCitySummerWeather.timeRangeAlt = sunsetTime;
        for (WForecast24HourBean hour : hours) {
            if (hour.getTemperature() > adapter.highTemperature) {
                adapter.highTemperature = hour.getTemperature();
            }
            if (hour.getTemperature() < adapter.lowTemperature) {
                adapter.lowTemperature = hour.getTemperature();
            }
        }
        adapter.notifyDataSetChanged();
    }
}
