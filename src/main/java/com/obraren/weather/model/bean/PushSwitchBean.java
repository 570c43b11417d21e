/*
 * Three notification switches held as ints; the settings pages treat 1 as on.
 */
package com.obraren.weather.model.bean;

public class PushSwitchBean {
    public int weatherNotify;
    public int calenderNotify;
    public int holidayCountdownNotify;
}
