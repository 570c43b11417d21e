/*
 * Current conditions for one city. temperature and humidity are strings while apparentTemperature
 * is an int. There are two AQI ints, aqi and aqiInt, and only aqiInt has a getter, so check which
 * of the two a screen reads.
 */
package com.obraren.tools.bean;

public class WRealtimeBean {
    public String temperature;
    public int apparentTemperature;
    public String weatherType;
    public String weatherCustomDesc;
    public int aqi;
    public int aqiInt;
    public String humidity;
    public String windDirection;
    public String windLevel;
    public String sunriseTime;
    public String sunsetTime;

    public String getTemperature() {
        return temperature;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public String getWeatherCustomDesc() {
        return weatherCustomDesc;
    }

    public int getAqiInt() {
        return aqiInt;
    }

    public String getSunriseTime() {
        return sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }
}
