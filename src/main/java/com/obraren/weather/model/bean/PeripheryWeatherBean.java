/*
 * One city's day and night weather types and descriptions, with maximum and minimum temperatures
 * kept as strings.
 */
package com.obraren.weather.model.bean;

public class PeripheryWeatherBean {
    public String cityName;
    public String dayWeatherType;
    public String dayWeatherCustomDesc;
    public String nightWeatherType;
    public String nightWeatherCustomDesc;
    public String maxTemperature;
    public String minTemperature;
}
