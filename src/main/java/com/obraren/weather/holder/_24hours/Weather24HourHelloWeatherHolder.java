/*
 * Hosts a horizontal list of hourly forecasts. The constructor wires a horizontal
 * LinearLayoutManager, a Weather24HourAdapterHelloWeather and an HourlyScrollListener that is
 * given this holder. bind24Hour then hands the hours, the city name and the sunrise and sunset
 * strings to the adapter's setForecastData.
 */
package com.obraren.weather.holder._24hours;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.weather.R;
import com.obraren.weather.adapter.Weather24HourAdapterHelloWeather;

import java.util.List;

import unnamed.HourlyScrollListener;

public class Weather24HourHelloWeatherHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public Weather24HourAdapterHelloWeather adapter;

    public Weather24HourHelloWeatherHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new Weather24HourAdapterHelloWeather();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new HourlyScrollListener(this));
    }

    public void bind24Hour(String cityName, List<WForecast24HourBean> hours, String sunriseTime, String sunsetTime) {
        // A null list returns before the adapter is touched, so a recycled holder keeps showing
        // the hours from its previous bind.
        if (hours == null) {
            return;
        }
        adapter.setForecastData(hours, cityName, sunriseTime, sunsetTime);
    }
}
