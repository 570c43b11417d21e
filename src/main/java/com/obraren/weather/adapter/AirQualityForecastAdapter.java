/*
 * Turns WForecast15DayBean days into the same row layout as the plain air-quality list, working
 * out every field at bind time. The weekday and date texts come from AnnotationUtils, and so does
 * the rounded description background, coloured for the day's average AQI. setData replaces the
 * list and redraws every row.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnnotationUtils;

/**
 * 空气质量15天预报
 */
public class AirQualityForecastAdapter extends RecyclerView.Adapter {

    public List<WForecast15DayBean> forecasts = new ArrayList<>();

    public void setData(List<WForecast15DayBean> data) {
        // Null becomes an empty list, so getItemCount always has a list. A non-null list is kept
        // by reference, so later changes made by the caller show up on the next bind.
        forecasts = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return forecasts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_air_quality_day15_item, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ItemHolder.
        ItemHolder item = (ItemHolder) holder;
        WForecast15DayBean day = forecasts.get(position);
        item.weekView.setText(AnnotationUtils.formatWeekDay(day.getDate()));
        item.dateView.setText(AnnotationUtils.formatDate(day.getDate()));
        WForecast15DayBean.Aqi aqi = day.getAqi();
        // A day without Aqi shows 0 and an empty description, and its colour is looked up for the
        // value 0.
        int value = aqi == null ? 0 : aqi.getAvgValue();
        item.aqiView.setText(String.valueOf(value));
        item.descView.setText(aqi == null ? "" : aqi.avgDesc);
        // The corner radius is 4dp in pixels; for example, a density of 3.0 gives 12px.
        AnnotationUtils.setRoundBackground(item.descView, AnnotationUtils.getAqiColor(value),
                item.itemView.getResources().getDisplayMetrics().density * 4);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public TextView weekView = itemView.findViewById(R.id.tv_week);
        public TextView dateView = itemView.findViewById(R.id.tv_date);
        public TextView aqiView = itemView.findViewById(R.id.tv_aqi);
        public TextView descView = itemView.findViewById(R.id.tv_aqi_desc);

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
