/*
 * Binds a horizontal 15-day forecast row. The constructor wires the list, its adapter and a scroll
 * listener once. updateForecast then passes new data to the adapter and rebinds the detail link to
 * the current city.
 */
package com.obraren.weather.holder._15days;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.R;
import com.obraren.weather.adapter.Weather15DayAdapterHelloWeather;

import java.util.List;

import unnamed.HelloWeatherScrollListener;

public class Weather15DayHelloWeatherHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView goDetailText;
    public Weather15DayAdapterHelloWeather adapter;

    public Weather15DayHelloWeatherHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.content_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new Weather15DayAdapterHelloWeather();
        recyclerView.setAdapter(adapter);

        goDetailText = itemView.findViewById(R.id.tv_go_detail);

        // The scroll listener receives this holder, giving it access to the public fields.
        recyclerView.addOnScrollListener(new HelloWeatherScrollListener(this));
    }

    public void updateForecast(List<WForecast15DayBean> forecasts, String cityId, String cityName) {
        // A null list leaves the previous data and the previous detail click listener in place.
        if (forecasts == null) {
            return;
        }
        // The adapter takes the city name before the id, the reverse of this method's parameter
        // order.
        adapter.updateData(forecasts, cityName, cityId);
        // A fresh listener on each update makes the detail click carry the latest city.
        goDetailText.setOnClickListener(new Weather15DayHelloWeatherHolderClickListener(this, cityName, cityId));
    }
}
