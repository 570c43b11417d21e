/*
 * Binds a list of forecast beans to compact item views showing temperature, time, weather icon and
 * wind direction. setForecastData stores the list and its size, computes the highest and lowest
 * temperature, and writes two time strings into static fields shared by all instances before a
 * full refresh. Each bind sets the item margins first, then marks today's item in bold and picks a
 * day or night icon by comparing a number parsed from the bean's date with numbers parsed from the
 * two static time strings.
 */
package com.obraren.weather.adapter;

import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.weather.R;
import com.obraren.weather.view.TimeLineView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsHelper;
import unnamed.AnnotationUtils;
import unnamed.CurrentDateUtil;
import unnamed.ResourceUtils2;
import unnamed.SafeDecrypt;
import unnamed.WeatherIconMapper;

public class Weather24HourAdapterSummerWeather extends RecyclerView.Adapter {
    /**
     * Holds the caller's list reference; the cached itemCount must be refreshed through
     * setForecastData whenever the list changes size.
     */
    public List<WForecast24HourBean> forecastList = new ArrayList<>();
    public int itemCount;
    /**
     * Computed in setForecastData but not read during binding in this adapter.
     */
    public int maxTemperature;
    public int minTemperature;

    /**
     * Static and shared across instances: the latest setForecastData call on any instance sets the
     * strings every bind reads.
     */
    public static String sunriseTime;
    public static String sunsetTime;

    public void setForecastData(List<WForecast24HourBean> forecastList, String location,String dateTime,String sunriseTime) {
        this.forecastList = forecastList;
        this.itemCount = forecastList.size();
        /* 设置最大最小温度 */
        maxTemperature = -99;
        minTemperature = 99;

        // The third argument becomes sunriseTime and the fourth becomes sunsetTime.
        this.sunriseTime = dateTime;
        this.sunsetTime = sunriseTime;
        for (WForecast24HourBean bean : this.forecastList) {
            if (bean.getTemperature() > maxTemperature) {
                maxTemperature = bean.getTemperature();
            }
            if (bean.getTemperature() < minTemperature) {
                minTemperature = bean.getTemperature();
            }
        }

        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }

    /**
     * 获取日落时间
     */
    public static String getSunsetTime() {
        return sunsetTime;
    }

    @NonNull
    public SummerItemHolder createItemHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SummerItemHolder(inflater.inflate(R.layout.weather_24hour_item_layout_summerweather, parent, false));
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // onCreateViewHolder only creates SummerItemHolder, so the cast holds.
        super.onViewAttachedToWindow((SummerItemHolder) holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SummerItemHolder itemHolder = (SummerItemHolder) holder;
        // At position 0 prevBean is null, and at the last position nextBean is null.
        WForecast24HourBean prevBean = null;
        if (position > 0) {
            prevBean = forecastList.get(position - 1);
        }
        WForecast24HourBean currentBean = forecastList.get(position);
        WForecast24HourBean nextBean = null;
        if (position < itemCount - 1) {
            nextBean = forecastList.get(position + 1);
        }
        //设置margin
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemHolder.itemView.getLayoutParams();
        // Only the item at layout position 0 gets a start margin; every item gets the end margin,
        // so items are spaced evenly after an initial inset. Both margins are reset on each bind
        // because holders are recycled.
        if (itemHolder.getLayoutPosition() != 0) {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(itemHolder.marginEnd);
        } else {
            layoutParams.setMarginStart(itemHolder.marginStart);
            layoutParams.setMarginEnd(itemHolder.marginEnd);
        }
        // 设置item布局
        itemHolder.itemView.setLayoutParams(layoutParams);
        // Today is the item whose formatted date equals the current day; it gets a bold
        // temperature and bold time text.
        boolean isToday = AnnotationUtils.formatDate(currentBean.getDate()).equals(CurrentDateUtil.getToday());
        // 设置上部分布局信息
        itemHolder.dayTempView.setText(currentBean.getTemperature() + SafeDecrypt.decrypt(""));
        itemHolder.dayTempView.setTypeface(isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The same temperature text goes to both the top temperature view and dayTempView.
        itemHolder.temperatureView.setText(currentBean.getTemperature() + SafeDecrypt.decrypt(""));
        itemHolder.timeLineView.setTextBold(isToday);
        // Unlike the other adapter, one colour string is used whether or not the item is today.
        itemHolder.timeLineView.setTimeTextColor(SafeDecrypt.decrypt(""));
        itemHolder.timeLineView.setTime(isToday ? SafeDecrypt.decrypt("") : AnnotationUtils.formatDate(currentBean.getDate()) + SafeDecrypt.decrypt(""));
        // Any null, missing separator or parse failure is caught and the icon is left unchanged.
        // If the prefixes parse to 6 and 18, an item value from 6 to 18 gets the day icon and any
        // other value gets the night icon.
        try {
            //通过日出时间和日落时间判断夜晚还是白天
            int sunrise = Integer.parseInt(sunriseTime.substring(0, sunriseTime.indexOf(SafeDecrypt.decrypt(""))));
            int sunset = Integer.parseInt(getSunsetTime().substring(0, getSunsetTime().indexOf(SafeDecrypt.decrypt(""))));
            int dateTime = Integer.parseInt(AnnotationUtils.formatDate(currentBean.getDate()));
            // 判断当前小时数是白天还是夜晚
            if (dateTime >= sunrise && dateTime <= sunset) {
                // 白天
                itemHolder.iconView.setImageResource(WeatherIconMapper.getIconResource(currentBean.getWeatherType(), false));
            } else {
                // 夜晚
                itemHolder.iconView.setImageResource(WeatherIconMapper.getIconResource(currentBean.getWeatherType(), true));
            }
        } catch (Exception e) {

        }
        // 设置底部布局信息
        itemHolder.windView.setText(currentBean.getWindDirection());
        // 点击事件
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        String brand = android.os.Build.BRAND;
        if (brand.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        if (brand.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Caches view references and the two margin sizes so binds only set content and layout params.
     */
    public static class SummerItemHolder extends RecyclerView.ViewHolder {
        public TextView temperatureView;
        public TimeLineView timeLineView;
        public TextView dayTempView;
        public View backgroundView;
        public TextView windView;

        public int marginStart;
        public int marginEnd;

        public ImageView iconView;

        public SummerItemHolder(View itemView) {
            super(itemView);
            // Read once per holder; if a dimension cannot be resolved, the default of 0 is used.
            marginStart = (int) ResourceUtils2.getDimensionOrDefault(R.dimen.base_dp_20, 0f);
            marginEnd = (int) ResourceUtils2.getDimensionOrDefault(R.dimen.base_dp_18, 0f);
            temperatureView = itemView.findViewById(R.id.temp_line_view);
            timeLineView = itemView.findViewById(R.id.time_line_view);
            iconView = itemView.findViewById(R.id.iv_icon);
            windView = itemView.findViewById(R.id.tv_wind);
            dayTempView = itemView.findViewById(R.id.tv_day_temp);
            backgroundView = itemView.findViewById(R.id.view_bg);
        }
    }
}
