/*
 * Data holder for a single integer activity status and its getter.
 */
package com.obraren.weather.model.bean;

public class AdAlipayBean {
    public int activityStatus;

    public int getActivityStatus() {
        return activityStatus;
    }
}
