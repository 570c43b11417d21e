/*
 * One day's forecast, with most values grouped in small nested holders. Range keeps integer max,
 * min and avg and Aqi an integer average, while Avg, WindDirection, WindSpeed and Index each wrap
 * one string, so reads go one level down, such as humidity.avg or comfort.desc.
 */
package com.obraren.weather.model.bean;

public class Forecast15DayBean {
    public String date;
    public boolean isSelect;
    public Range temperature;
    public Aqi aqi;
    public String sunriseTime;
    public String sunsetTime;
    public Avg humidity;
    public Avg pressure;
    public Avg visibility;
    public WindDirection windDirection;
    public WindSpeed windSpeed;
    public String skyconValue;
    public String skyconDesc;
    public Index carWashing;
    public Index coldRisk;
    public Index comfort;
    public Index dressing;
    public Index ultraviolet;

    public static class Range {
        public int max;
        public int min;
        public int avg;
    }

    public static class Aqi {
        public int avg;
    }

    public static class Avg {
        public String avg;
    }

    public static class WindDirection {
        public String avgDirection;
    }

    public static class WindSpeed {
        public String avgSpeed;
    }

    public static class Index {
        public String desc;
    }
}
