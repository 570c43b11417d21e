/*
 * Drives the home-screen 40-day entry card. loadWeather records the city, points the card's click
 * at the 40-day activity, shows a loading text and requests the forecast. bindForecast turns the
 * result into a rain-day count and a temperature range. isRain is a shared test that the activity
 * also uses.
 */
package com.obraren.weather.fortydays.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.W40SubResponseBean;
import com.obraren.tools.bean.WForecast40DayWeathersBean;
import com.obraren.weather.R;
import com.obraren.weather.fortydays.FortyDaysRainsWeatherActivity;

import java.util.List;

import unnamed.ApiClient;

/**
 * 首页40日天气入口：未来40天的降雨天数与气温区间
 */
public class Weather40DayMainEntranceHolder extends RecyclerView.ViewHolder {

    public TextView rainDaysText;
    public TextView temperatureText;
    /**
     * The city of the latest loadWeather call. Callbacks compare against it to drop results for a
     * city the holder no longer shows.
     */
    public String cityCode;

    public Weather40DayMainEntranceHolder(@NonNull View itemView) {
        super(itemView);
        rainDaysText = itemView.findViewById(R.id.tv_40day_rain_days);
        temperatureText = itemView.findViewById(R.id.tv_40day_temperature);
    }

    public void loadWeather(String cityCode, String cityName) {
        this.cityCode = cityCode;
        itemView.setOnClickListener(v -> FortyDaysRainsWeatherActivity.start(v.getContext(), cityCode, cityName));
        rainDaysText.setText(R.string.home_40day_loading);
        temperatureText.setText("");
        ApiClient.getInstance().requestForecast40Day(cityCode, new IResponse<WForecast40DayWeathersBean>() {
            @Override
            public void onSuccess(WForecast40DayWeathersBean data) {
                // If the holder was rebound to another city before this response arrived, the
                // stale result is ignored.
                if (cityCode.equals(Weather40DayMainEntranceHolder.this.cityCode)) {
                    bindForecast(data);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                if (cityCode.equals(Weather40DayMainEntranceHolder.this.cityCode)) {
                    rainDaysText.setText(R.string.home_40day_failed);
                }
            }
        });
    }

    public void bindForecast(WForecast40DayWeathersBean data) {
        List<W40SubResponseBean> days = data == null ? null : data.weatherSubResponseList;
        if (days == null || days.isEmpty()) {
            rainDaysText.setText(R.string.home_40day_failed);
            return;
        }
        int rainDays = 0;
        // These start values matter: max only ends up at least min when some day had a
        // temperature. With none, the check below skips the range text.
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (W40SubResponseBean day : days) {
            if (isRain(day.dayWeatherType) || isRain(day.nightWeatherType)) {
                rainDays++;
            }
            if (day.temperature != null) {
                max = Math.max(max, day.temperature.max);
                min = Math.min(min, day.temperature.min);
            }
        }
        // For example, 40 days with 12 of them rainy pass 40 and 12 to the format string.
        rainDaysText.setText(itemView.getResources().getString(R.string.home_40day_rain_days, days.size(), rainDays));
        if (max >= min) {
            temperatureText.setText(itemView.getResources().getString(R.string.home_40day_temperature, max, min));
        }
    }

    /**
     * A case-sensitive substring test: any type containing RAIN counts, and null counts as dry.
     */
    public static boolean isRain(String weatherType) {
        return weatherType != null && weatherType.contains("RAIN");
    }
}
