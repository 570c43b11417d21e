/*
 * Binds a list of forecast beans to item views, each showing temperature, time, weather icon,
 * wind, air quality and a background. setForecastData stores the list and its size, scans it for
 * the highest and lowest temperature, and writes two time strings into static fields before a full
 * refresh. Each bind gives the holder the current bean, its previous and next neighbours, and the
 * shared bounds. Neighbours let the temperature view join points and let rainy backgrounds merge
 * across consecutive items. The static time strings decide between day and night icons, and a bean
 * dated today gets bold text and its own background.
 */
package com.obraren.weather.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.TextViewUtils;
import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.weather.R;
import com.obraren.weather.view.FifTemperatureViewNew;
import com.obraren.weather.view.TimeLineView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsHelper;
import unnamed.AnnotationUtils;
import unnamed.CurrentDateUtil;
import unnamed.ResourceUtils2;
import unnamed.SafeDecrypt;
import unnamed.WeatherIconMapper;

public class Weather24HourAdapterHelloWeather extends RecyclerView.Adapter {
    /**
     * Holds the caller's list reference, not a copy, and is replaced on each setForecastData call.
     */
    public List<WForecast24HourBean> forecastList = new ArrayList<>();
    /**
     * Size cached when data is set; getItemCount and the next-neighbour check both read it, so the
     * list's size should only change through setForecastData.
     */
    public int itemCount;
    /**
     * Highest and lowest temperature across the current list, passed unchanged to every holder so
     * all items share the same bounds.
     */
    public int maxTemperature;
    public int minTemperature;
    /**
     * Static, so every adapter instance and every holder shares them: the latest setForecastData
     * call on any instance decides what all binds read.
     */
    public static String sunriseTime;
    public static String sunsetTime;

    /**
     * The third argument is stored as sunriseTime and the fourth as sunsetTime.
     */
    public void setForecastData(List<WForecast24HourBean> forecastList, String location,String dateTime,String sunriseTime) {
        this.forecastList = forecastList;
        this.itemCount = forecastList.size();
        /* 设置最大最小温度 */
        maxTemperature = -99;
        minTemperature = 99;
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

        // A full refresh is used because every item depends on the shared bounds and on its
        // neighbours, not only on its own bean.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }

    @NonNull
    public WeatherLivingItemHolder createItemHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new WeatherLivingItemHolder(inflater.inflate(R.layout.weather_24hour_item_layout_helloweather, parent, false));
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // onCreateViewHolder only creates WeatherLivingItemHolder, so this cast holds for every
        // holder this adapter receives.
        onAttachedHolder((WeatherLivingItemHolder) holder);
    }

    public void onAttachedHolder(@NonNull WeatherLivingItemHolder holder) {
        super.onViewAttachedToWindow(holder);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WeatherLivingItemHolder itemHolder = (WeatherLivingItemHolder) holder;
        // Neighbours are null at the ends: position 0 has no previous bean and position itemCount
        // - 1 has no next bean; bindData handles both nulls.
        WForecast24HourBean prevBean = null;
        if (position > 0) {
            prevBean = forecastList.get(position - 1);
        }
        WForecast24HourBean currentBean = forecastList.get(position);
        WForecast24HourBean nextBean = null;
        if (position < itemCount - 1) {
            nextBean = forecastList.get(position + 1);
        }
        itemHolder.bindData(maxTemperature, minTemperature, prevBean, currentBean, nextBean, position);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public static class WeatherLivingItemHolder extends RecyclerView.ViewHolder {
        public FifTemperatureViewNew temperatureView;
        public TimeLineView timeLineView;
        public View backgroundView;
        public TextView dayTempView;
        public TextView dayWeatherView;
        public LottieAnimationView animView;
        public TextView windView;

        public ImageView iconView;
        public TextView windSpeedView;

        public TextView aqiView;

        public WeatherLivingItemHolder(View itemView) {
            // View lookups happen once per holder, so binds only set content.
            super(itemView);
            ResourceUtils2.getDimensionOrDefault(R.dimen.base_dp_20, 0f);
            temperatureView = itemView.findViewById(R.id.temp_line_view);
            timeLineView = itemView.findViewById(R.id.time_line_view);
            iconView = itemView.findViewById(R.id.iv_icon);
            windView = itemView.findViewById(R.id.tv_wind);
            windSpeedView = itemView.findViewById(R.id.tv_wind_speed);
            dayTempView = itemView.findViewById(R.id.tv_day_temp);
            dayWeatherView = itemView.findViewById(R.id.tv_day_weather);
            aqiView = itemView.findViewById(R.id.tv_air_aqi);
            animView = itemView.findViewById(R.id.lottie_anim_view);
            backgroundView = itemView.findViewById(R.id.view_bg);
        }

        public void bindData(int maxTemperature, int minTemperature, WForecast24HourBean prevBean, WForecast24HourBean currentBean, WForecast24HourBean nextBean, int position) {
            // Reset before new data because holders are recycled and may still carry an earlier
            // item's values.
            temperatureView.reset();
            temperatureView.setTextSize(dayTempView.getResources().getDimensionPixelSize(R.dimen.base_dp_18));
            SafeDecrypt.decrypt("");
            // 888 is passed in place of a missing neighbour's temperature. The current adapter
            // position goes to the view, while the position argument only picks the rain animation
            // below.
            temperatureView.setData(maxTemperature, minTemperature, prevBean == null ? 888 : prevBean.getTemperature(), currentBean.getTemperature(), nextBean == null ? 888 : nextBean.getTemperature(), getAdapterPosition(), false);
            // Today is decided by comparing the formatted bean date with the current day; the same
            // test is repeated at the end to choose the background.
            boolean isToday = AnnotationUtils.formatDate(currentBean.getDate()).equals(CurrentDateUtil.getToday());
            dayTempView.setText(currentBean.getTemperature() + SafeDecrypt.decrypt(""));
            dayTempView.setTypeface(isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            timeLineView.setTextSize(dayTempView.getResources().getDimensionPixelSize(R.dimen.base_dp_18));
            timeLineView.setTextBold(isToday);
            timeLineView.setTimeTextColor(SafeDecrypt.decrypt(isToday ? "" : ""));
            timeLineView.setTime(isToday ? SafeDecrypt.decrypt("") : AnnotationUtils.formatDate(currentBean.getDate()) + SafeDecrypt.decrypt(""));
            if (isToday) {
                TextViewUtils.setTextRegular(dayWeatherView);
            } else {
                TextViewUtils.clearBold(dayWeatherView);
            }
            // If either time string is null, lacks the separator, or any part fails to parse as an
            // integer, the exception is caught and the icon keeps whatever the recycled view
            // showed.
            try {
                //通过日出时间和日落时间判断夜晚还是白天
                int sunrise = Integer.parseInt(sunriseTime.substring(0, sunriseTime.indexOf(SafeDecrypt.decrypt(""))));
                int sunset = Integer.parseInt(getSunsetTime().substring(0, getSunsetTime().indexOf(SafeDecrypt.decrypt(""))));
                int dateTime = Integer.parseInt(AnnotationUtils.formatDate(currentBean.getDate()));
                // 判断当前小时数是白天还是夜晚
                if (dateTime >= sunrise && dateTime <= sunset) {
                    // 白天
                    iconView.setImageResource(WeatherIconMapper.getIconResource(currentBean.getWeatherType(), false));
                } else {
                    // 夜晚
                    iconView.setImageResource(WeatherIconMapper.getIconResource(currentBean.getWeatherType(), true));
                }
            } catch (Exception e) {

            }
            windView.setText(currentBean.getWindDirection());
            windSpeedView.setText(currentBean.getWindLevel());
            dayWeatherView.setSelected(true);
            dayWeatherView.setText(currentBean.getWeatherCustomDesc());
            aqiView.setText(AnnotationUtils.getAqiDesc(currentBean.getAqiValue()));
            AnnotationUtils.setAqiBackground(aqiView, AnnotationUtils.getAqiColor(currentBean.getAqiValue()), itemView.getResources().getDimension(R.dimen.base_dp_4));
            // Margins are reassigned on every bind because recycled holders may carry margins from
            // a different item.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backgroundView.getLayoutParams();
            if (isRainyWeather(currentBean.getWeatherType())) {
                animView.setVisibility(View.VISIBLE);
                backgroundView.setBackgroundResource(R.drawable.bg_24weather_item_rain);
                // Consecutive rainy items lose their inner margins so their backgrounds meet. If
                // items 3, 4 and 5 are rainy, 3 keeps only a left margin, 4 has none, and 5 keeps
                // only a right margin.
                if (prevBean == null || !isRainyWeather(prevBean.getWeatherType())) {
                    layoutParams.leftMargin = (int) backgroundView.getResources().getDimension(R.dimen.cpt_1dp);
                } else {
                    layoutParams.leftMargin = 0;
                }
                if (nextBean == null || !isRainyWeather(nextBean.getWeatherType())) {
                    layoutParams.rightMargin = (int) backgroundView.getResources().getDimension(R.dimen.cpt_1dp);
                } else {
                    layoutParams.rightMargin = 0;
                }
            } else {
                // Non-rainy items always keep both margins and hide the rain animation.
                animView.setVisibility(View.GONE);
                backgroundView.setBackgroundResource(R.drawable.bg_24weather_item);
                layoutParams.leftMargin = (int) backgroundView.getResources().getDimension(R.dimen.cpt_1dp);
                layoutParams.rightMargin = (int) backgroundView.getResources().getDimension(R.dimen.cpt_1dp);
            }
            // Setting the params back applies the changed margins on the next layout.
            backgroundView.setLayoutParams(layoutParams);
            // Even positions load one rain animation and odd positions the other, so neighbouring
            // rainy items alternate.
            if (position % 2 == 0) {
                animView.setAnimation(R.raw.weather_rain1);
            } else {
                animView.setAnimation(R.raw.weather_rain2);
            }
            // Runs after the rain branch, so today's background replaces the rain or plain
            // background; the animation visibility chosen above is kept.
            if (AnnotationUtils.formatDate(currentBean.getDate()).equals(CurrentDateUtil.getToday())) {
                backgroundView.setBackgroundResource(R.drawable.ic_weather_24hour_item_bg);
            }
            // A new listener is attached on every bind, replacing the previous one. It sends a
            // custom analytics event and then reports the click to the SensorsData tracker.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * 获取日落时间
     */
    public static String getSunsetTime() {
        return sunsetTime;
    }


    /**
     * 雨天
     */
    public static boolean isRainyWeather(String weatherType) {
        // weatherType must be non-null. Returns true when it equals any of four decrypted type
        // strings; bindData calls it for the current bean and for each non-null neighbour.
        return weatherType.equals(SafeDecrypt.decrypt(""))
                || weatherType.equals(SafeDecrypt.decrypt(""))
                || weatherType.equals(SafeDecrypt.decrypt(""))
                || weatherType.equals(SafeDecrypt.decrypt(""));
    }
}
