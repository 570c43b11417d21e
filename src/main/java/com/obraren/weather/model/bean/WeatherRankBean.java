/*
 * A city and province with integer low and high temperatures.
 */
package com.obraren.weather.model.bean;

public class WeatherRankBean {
    public String cityName;
    public String province;
    public int low;
    public int high;
}
