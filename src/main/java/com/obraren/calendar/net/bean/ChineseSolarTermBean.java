/*
 * Holds one solar term as read by the calendar adapters: date is parsed as yyyy-MM-dd, and month
 * is the key that cards are grouped by.
 */
package com.obraren.calendar.net.bean;

/**
 * 节气：名称、当年日期（yyyy-MM-dd）、月份、简介
 */
public class ChineseSolarTermBean {
    public String name;
    public String date;
    public int month;
    public String desc;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public int getMonth() {
        return month;
    }

    public String getDesc() {
        return desc;
    }
}
