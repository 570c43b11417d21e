/*
 * Holds one air quality entry as resId, a value string and a title.
 */
package com.obraren.weather.model.bean;

public class AirQualityInfoBean {
    public int resId;
    public String value;
    public String title;
}
