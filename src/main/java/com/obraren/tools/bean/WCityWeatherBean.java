/*
 * One city's summary, keyed by cityCode. The max and min temperatures are strings, so callers must
 * parse them before comparing them or doing arithmetic.
 */
package com.obraren.tools.bean;

public class WCityWeatherBean {
    public String cityCode;
    public String maxTemperature;
    public String minTemperature;
    public String weatherType;

    public String getCityCode() {
        return cityCode;
    }

    public String getMaxTemperature() {
        return maxTemperature;
    }

    public String getMinTemperature() {
        return minTemperature;
    }

    public String getWeatherType() {
        return weatherType;
    }
}
