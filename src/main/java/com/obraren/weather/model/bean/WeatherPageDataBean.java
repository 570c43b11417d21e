/*
 * All weather data for one city's page: real-time conditions, a list of daily forecasts, hourly
 * forecasts, air quality, warnings and life indices.
 */
package com.obraren.weather.model.bean;

import java.util.List;

public class WeatherPageDataBean {
    public String cityCode;
    public String cityName;
    public RealTimeBean realTimeWeather;
    public List<Forecast15DayBean> forecast15DayWeathers;
    public Forecast24HourWeathers forecast24HourWeather;
    public AirQuality airQuality;
    public List<EarlyWarningBean> earlyWarningWeathers;
    public List<LifeIndicesBean> lifeIndices;

    /**
     * Wraps the hourly list, so it is reached as forecast24HourWeather.forecast24HourWeathers.
     */
    public static class Forecast24HourWeathers {
        public List<Forecast24HourBean> forecast24HourWeathers;
    }

    public static class AirQuality {
        public int aqi;
        public String aqiDesc;
    }
}
