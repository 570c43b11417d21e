/*
 * One day row of date, week, integer aqi, desc and iconRes, all set by its only constructor
 * without checks.
 */
package com.obraren.weather.model.bean;

public class _15daysBean {
    public String date;
    public String week;
    public int aqi;
    public String desc;
    public int iconRes;

    public _15daysBean(String date, String week, int aqi, String desc, int iconRes) {
        this.date = date;
        this.week = week;
        this.aqi = aqi;
        this.desc = desc;
        this.iconRes = iconRes;
    }
}
