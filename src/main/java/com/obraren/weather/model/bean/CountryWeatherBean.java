/*
 * Pairs a city code with CityWeather entries, each holding double coordinates, an integer
 * temperature, type and description strings, and warning texts.
 */
package com.obraren.weather.model.bean;

import java.util.List;

/**
 * 全国天气：各城市的天气、气温与预警
 */
public class CountryWeatherBean {
    public String cityCode;
    public List<CityWeather> cityWeatherList;

    public static class CityWeather {
        public String cityCode;
        public String cityName;
        public double latitude;
        public double longitude;
        public int temperature;
        public String weatherType;
        public String weatherDesc;
        public List<String> warnings;
    }
}
