package com.obraren.tools.bean;

public class WAirQualityBean {
    public WGasBean pm25;
    public WGasBean pm10;
    public WGasBean so2;
    public WGasBean no2;
    public WGasBean co;
    public WGasBean o3;
    public String aqiSuggestMeasures;
    public String forecastKeypoint;
    public int ranking;
    public int rankTotal;
}
