/*
 * Carries tomorrow's temperature, humidity, AQI and AQI level as strings; the getters only read
 * the public fields, which stay writable, and nothing checks their format.
 */
package com.obraren.weather.model.bean;

public class TomorrowWeather {
    public String tomorrowTemperature;
    public String tomorrowHumidity;
    public String tomorrowAqi;
    public String tomorrowAqiLevel;

    public String getTomorrowTemperature() {
        return tomorrowTemperature;
    }

    public String getTomorrowHumidity() {
        return tomorrowHumidity;
    }

    public String getTomorrowAqi() {
        return tomorrowAqi;
    }

    public String getTomorrowAqiLevel() {
        return tomorrowAqiLevel;
    }
}
