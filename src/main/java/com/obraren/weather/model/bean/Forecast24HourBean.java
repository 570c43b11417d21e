/*
 * One hourly point: a date plus Temperature and Skycon holders wrapping an int and a string.
 */
package com.obraren.weather.model.bean;

public class Forecast24HourBean {
    public String date;
    public Temperature temperature;
    public Skycon skyconValue;

    public static class Temperature {
        public int value;
    }

    public static class Skycon {
        public String skyconValue;
    }
}
