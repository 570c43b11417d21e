/*
 * One day in the list held by WForecast40DayWeathersBean. It reuses WForecast15DayBean's Range,
 * Aqi and Avg types for temperature, air quality and the averaged readings, and adds the isNOData
 * and selected flags plus three probability ints.
 */
package com.obraren.tools.bean;

public class W40SubResponseBean {
    public String date;
    public boolean isNOData;
    public boolean selected;
    public WForecast15DayBean.Range temperature;
    public WForecast15DayBean.Aqi aqi;
    public String dayWeatherType;
    public String dayWeatherCustomDesc;
    public String nightWeatherType;
    public String nightWeatherCustomDesc;
    public int dayProbability;
    public int nightProbability;
    public int probability;
    public String sunriseTime;
    public String sunsetTime;
    public String windDirection;
    public WForecast15DayBean.Avg windLevel;
    public WForecast15DayBean.Avg humidity;
    public WForecast15DayBean.Avg pressure;
    public WForecast15DayBean.Avg visibility;
    public Ultraviolet ultraviolet;

    public static class Ultraviolet {
        public String desc;
    }
}
