/*
 * Gathers one city's weather data under its code and name: realtime, 15-day and 24-hour forecasts,
 * air quality, warnings, reminders and a two-hour radar list of doubles. Each part is its own
 * field with no default, so any of them can be null on its own.
 */
package com.obraren.tools.bean;

import com.obraren.weather.model.bean.PageConfigBean;

import java.util.List;

public class WPageDataBean {
    public String cityCode;
    public String cityName;
    public WRealtimeBean realTimeWeather;
    public WForecast15DayWeathersBean forecast15DayWeathers;
    public WForecast24HourWeathersBean forecast24HourWeather;
    public WAirQualityBean airQuality;
    public List<WEarlyWarningBean> earlyWarningWeathers;
    public List<PageConfigBean.WeatherPageDTO.ReminderResponse> weatherReminders;
    public List<Double> radarWeatherBy2Hours;

    public List<Double> getRadarWeatherBy2Hours() {
        return radarWeatherBy2Hours;
    }
}
