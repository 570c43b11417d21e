/*
 * Carries current temperature, wind speed, AQI and its level, all as strings; the getters only
 * read the public fields, which stay writable.
 */
package com.obraren.weather.model.bean;

public class CurrentWeatherBean {
    public String temperature;
    public String windSpeed;
    public String aqi;
    public String aqiLevel;

    public String getTemperature() {
        return temperature;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public String getAqi() {
        return aqi;
    }

    public String getAqiLevel() {
        return aqiLevel;
    }
}
