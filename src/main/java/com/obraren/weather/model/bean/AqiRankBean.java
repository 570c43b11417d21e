/*
 * One ranking row: a city, its prov and an integer AQI.
 */
package com.obraren.weather.model.bean;

public class AqiRankBean {
    public String city;
    public String prov;
    public int aqi;
}
