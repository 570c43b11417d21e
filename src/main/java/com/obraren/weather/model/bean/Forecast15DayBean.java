package com.obraren.weather.model.bean;

public class Forecast15DayBean {
    public String date;
    public Range temperature;
    public Aqi aqi;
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
    }

    public static class Aqi {
        public int avg;
    }

    public static class Index {
        public String desc;
    }
}
