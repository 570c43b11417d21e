/*
 * Holds the hourly list and a forecastKeypoint text; only the list has a getter.
 */
package com.obraren.tools.bean;

import java.util.List;

public class WForecast24HourWeathersBean {
    public List<WForecast24HourBean> forecast24HourWeathers;
    public String forecastKeypoint;

    public List<WForecast24HourBean> getForecast24HourWeathers() {
        return forecast24HourWeathers;
    }
}
