package com.obraren.weather.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 空气质量15天预报
 */
public class AirQualityForecastAdapter extends RecyclerView.Adapter {

    public List<WForecast15DayBean> forecasts = new ArrayList<>();

    public void setData(List<WForecast15DayBean> data) {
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
        ItemHolder item = (ItemHolder) holder;
        WForecast15DayBean day = forecasts.get(position);
        Calendar date = Calendar.getInstance();
        try {
            date.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day.getDate()));
            item.weekView.setText(Weather15DayAdapter.weekDay(date));
            item.dateView.setText(new SimpleDateFormat("MM/dd", Locale.CHINA).format(date.getTime()));
        } catch (ParseException | NullPointerException e) {
            item.weekView.setText("");
            item.dateView.setText("");
        }
        WForecast15DayBean.Aqi aqi = day.getAqi();
        int value = aqi == null ? 0 : aqi.getAvgValue();
        item.aqiView.setText(String.valueOf(value));
        item.descView.setText(aqi == null ? "" : aqi.avgDesc);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(item.itemView.getResources().getDisplayMetrics().density * 4);
        background.setColor(aqiColor(value));
        item.descView.setBackground(background);
    }

    /**
     * 按国标 AQI 分级取色
     */
    public static int aqiColor(int aqi) {
        if (aqi <= 50) {
            return Color.parseColor("#FF43A047");
        } else if (aqi <= 100) {
            return Color.parseColor("#FFF9A825");
        } else if (aqi <= 150) {
            return Color.parseColor("#FFEF6C00");
        } else if (aqi <= 200) {
            return Color.parseColor("#FFE53935");
        } else if (aqi <= 300) {
            return Color.parseColor("#FF8E24AA");
        }
        return Color.parseColor("#FF6D1B1B");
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
