/*
 * Current conditions: integer temperature and AQI, descriptive strings, sunrise and sunset times,
 * and a ranking out of rankTotal.
 */
package com.obraren.weather.model.bean;

public class RealTimeBean {
    public int temperature;
    public String skycon;
    public String skyconType;
    public String humidity;
    public String windDirection;
    public String windSpeed;
    public String ultravioletDesc;
    public int aqi;
    public String sunriseTime;
    public String sunsetTime;
    public int ranking;
    public int rankTotal;
}
