/*
 * Wraps the 15-day list of WForecast15DayBean; the field is null until it is assigned.
 */
package com.obraren.tools.bean;

import java.util.List;

public class WForecast15DayWeathersBean {
    public List<WForecast15DayBean> forecast15DayWeathers;

    public List<WForecast15DayBean> getForecast15DayWeathers() {
        return forecast15DayWeathers;
    }
}
