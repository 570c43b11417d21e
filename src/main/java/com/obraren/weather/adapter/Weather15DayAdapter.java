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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.WeatherIconMapper;

public class Weather15DayAdapter extends RecyclerView.Adapter {

    public static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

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
        Calendar date = Calendar.getInstance();
        try {
            date.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day.getDate()));
        } catch (ParseException | NullPointerException e) {
            date = null;
        }
        item.weekView.setText(date == null ? "" : weekDay(date));
        item.dateView.setText(date == null ? "" : new SimpleDateFormat("MM/dd", Locale.CHINA).format(date.getTime()));
        item.maxWeatherView.setText(day.getDayWeatherCustomDesc());
        item.minWeatherView.setText(day.getNightWeatherCustomDesc());
        item.maxWeatherIcon.setImageResource(WeatherIconMapper.getIconRes(null));
        item.minWeatherIcon.setImageResource(WeatherIconMapper.getIconRes(null));
        item.dayTempView.setText(day.getTemperature().getMax() + "°");
        item.nightTempView.setText(day.getTemperature().getMin() + "°");
        item.airQualityView.setText(day.getAqi() == null ? "" : day.getAqi().avgDesc);
    }

    /**
     * 今天、明天，其余按星期
     */
    public static String weekDay(Calendar date) {
        Calendar today = Calendar.getInstance();
        int days = (int) Math.round((startOfDay(date) - startOfDay(today)) / 86400000.0);
        if (days == 0) {
            return "今天";
        }
        if (days == 1) {
            return "明天";
        }
        if (days == -1) {
            return "昨天";
        }
        return WEEK_DAYS[date.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static long startOfDay(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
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
