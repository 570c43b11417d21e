/*
 * Pollutant readings are ints except co, which is a double; the bean also holds advice text and a
 * ranking with rankTotal.
 */
package com.obraren.tools.bean;

public class WAirQualityBean {
    public int pm25;
    public int pm10;
    public int so2;
    public int no2;
    public double co;
    public int o3;
    public String aqiSuggestMeasures;
    public String forecastKeypoint;
    public int ranking;
    public int rankTotal;
}
