/*
 * Plain data holder that pairs an activity id with an ad position.
 */
package com.obraren.weather.model.bean;

public class ADModuleBean {
    public String activityId;
    public String adPosition;
}
