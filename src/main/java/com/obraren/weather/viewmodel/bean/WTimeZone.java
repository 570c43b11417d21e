/*
 * getTimeZone picks one by comparing the clock with sunrise, sunset and noon.
 */
package com.obraren.weather.viewmodel.bean;

/** 播报开头的问候：上午、下午、晚上 */
public enum WTimeZone {
    MORNING,
    AFTERNOON,
    NIGHT
}
