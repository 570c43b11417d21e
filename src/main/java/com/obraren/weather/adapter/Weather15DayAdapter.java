/*
 * Binds WForecast15DayBean days into rows showing the weekday, the date, the day and night weather
 * with their icons, the high and low temperatures and the average air-quality text. updateData
 * swaps in the list together with the city name and id, then redraws everything. Binding reads
 * only the forecast list.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnnotationUtils;
import unnamed.WeatherIconMapper;

public class Weather15DayAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty. updateData stores the given list by reference, and it must be non-null for
     * getItemCount to work.
     */
    public List<WForecast15DayBean> forecasts = new ArrayList<>();
    public String cityName;
    public String cityId;

    public void updateData(List<WForecast15DayBean> forecasts, String cityName, String cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
        this.forecasts = forecasts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return forecasts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_15day_item_layout, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHolder item = (ItemHolder) holder;
        WForecast15DayBean day = forecasts.get(position);
        item.weekView.setText(AnnotationUtils.formatWeekDay(day.getDate()));
        item.dateView.setText(AnnotationUtils.formatDate(day.getDate()));
        item.maxWeatherView.setText(day.getDayWeatherCustomDesc());
        item.minWeatherView.setText(day.getNightWeatherCustomDesc());
        // The second argument to WeatherIconMapper is false for the day icon and true for the
        // night icon.
        item.maxWeatherIcon.setImageResource(WeatherIconMapper.getWeatherIcon(day.getDayWeatherType(), false));
        item.minWeatherIcon.setImageResource(WeatherIconMapper.getWeatherIcon(day.getNightWeatherType(), true));
        // getTemperature() is read without a null check, so every day needs a temperature object.
        // Max and min get a degree sign appended; for example, 28 and 19 become 28° and 19°.
        item.dayTempView.setText(day.getTemperature().getMax() + "°");
        item.nightTempView.setText(day.getTemperature().getMin() + "°");
        // Unlike the temperature, a missing Aqi is allowed and leaves the text empty.
        item.airQualityView.setText(day.getAqi() == null ? "" : day.getAqi().avgDesc);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Field initialisers run after super(itemView), so itemView is set for these lookups.
         */
        public TextView weekView = itemView.findViewById(R.id.tv_week);
        public TextView dateView = itemView.findViewById(R.id.tv_date);
        public ImageView maxWeatherIcon = itemView.findViewById(R.id.iv_max_weather_icon);
        public TextView maxWeatherView = itemView.findViewById(R.id.tv_max_weather);
        public TextView dayTempView = itemView.findViewById(R.id.tv_day_temp);
        public TextView nightTempView = itemView.findViewById(R.id.tv_night_temp);
        public ImageView minWeatherIcon = itemView.findViewById(R.id.iv_min_weather_icon);
        public TextView minWeatherView = itemView.findViewById(R.id.tv_min_weather);
        public TextView airQualityView = itemView.findViewById(R.id.tv_air_quality);

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
