/*
 * Hourly forecast card with a realtime line. The constructor sets up a horizontal list backed by
 * Weather24HourAdapterSummerWeather. bind24Hour forwards the hours and sun times to its
 * setForecastData, and bindRealtime writes the current description and temperature into
 * tv_realtime.
 */
package com.obraren.weather.holder._24hours;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.weather.R;
import com.obraren.weather.adapter.Weather24HourAdapterSummerWeather;

import java.util.List;

public class Weather24HourSummerWeatherHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView realtimeText;
    public Weather24HourAdapterSummerWeather adapter;

    public Weather24HourSummerWeatherHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.content_recycler_view);
        realtimeText = itemView.findViewById(R.id.tv_realtime);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new Weather24HourAdapterSummerWeather();
        recyclerView.setAdapter(adapter);
    }

    public void bind24Hour(String cityName, List<WForecast24HourBean> hours, String sunriseTime, String sunsetTime) {
        if (hours == null) {
            return;
        }
        adapter.setForecastData(hours, cityName, sunriseTime, sunsetTime);
    }

    public void bindRealtime(WRealtimeBean realtime, String cityCode, String cityName) {
        // Null realtime data returns without clearing anything, so the previous text stays
        // visible.
        if (realtime == null) {
            return;
        }
        // The description and temperature are joined with a space and a degree sign. A description
        // of Cloudy with a temperature of 21 shows as Cloudy 21°.
        realtimeText.setText(realtime.getWeatherCustomDesc() + " " + realtime.getTemperature() + "°");
    }
}
