/*
 * Holds the 40-day trend report as a summary plus a day list. Its temperatures are strings and
 * need parsing before any arithmetic.
 */
package com.obraren.weather.fortydays.net.bean;

import java.util.List;

/**
 * 40日天气趋势：概述与逐日天气
 */
public class FortyDayWeatherReport {
    public String weatherSummary;
    public List<weatherListItem> weatherList;

    public static class weatherListItem {
        public String date;
        public String tempMax;
        public String tempMin;
        public String skyconValue;
        public String skyConDesc;
    }
}
