/*
 * Binds a list of _15daysBean entries into weather_air_quality_day15_item rows. The list is a
 * public field that callers fill directly. No method of this adapter calls notify itself, so the
 * caller has to do so after changing the list.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean._15daysBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 空气质量逐日: each day's date, weekday, AQI and level
 */
public class AirQuality15daysForecastAdapter extends RecyclerView.Adapter<AirQuality15daysForecastAdapter.ItemHolder> {

    /**
     * Starts empty, so getItemCount is 0 before any data is assigned.
     */
    public List<_15daysBean> days = new ArrayList<>();

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_air_quality_day15_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        _15daysBean day = days.get(position);
        holder.weekView.setText(day.week);
        holder.dateView.setText(day.date);
        // aqi is turned into text first, because an int passed to setText would be read as a
        // string resource id.
        holder.aqiView.setText(String.valueOf(day.aqi));
        holder.descView.setText(day.desc);
        // iconRes is used as a drawable resource for the level's background; an id of 0 clears the
        // background.
        holder.descView.setBackgroundResource(day.iconRes);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * These field initialisers run after super(itemView), so itemView is already set when the
         * lookups happen.
         */
        public TextView weekView = itemView.findViewById(R.id.tv_week);
        public TextView dateView = itemView.findViewById(R.id.tv_date);
        public TextView aqiView = itemView.findViewById(R.id.tv_aqi);
        public TextView descView = itemView.findViewById(R.id.tv_aqi_desc);

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
