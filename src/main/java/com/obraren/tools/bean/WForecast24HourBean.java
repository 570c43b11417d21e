/*
 * One hour in the list held by WForecast24HourWeathersBean. temperature, aqiValue and
 * precipitationProbability are ints, while windLevel is a string. precipitationProbability is the
 * only field without a getter, so it must be read from the public field.
 */
package com.obraren.tools.bean;

public class WForecast24HourBean {
    public String date;
    public int temperature;
    public String weatherType;
    public String weatherCustomDesc;
    public int aqiValue;
    public String windDirection;
    public String windLevel;
    public int precipitationProbability;

    public String getDate() {
        return date;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public String getWeatherCustomDesc() {
        return weatherCustomDesc;
    }

    public int getAqiValue() {
        return aqiValue;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindLevel() {
        return windLevel;
    }
}
