/*
 * Data holder for a numeric code and a config string, with getters.
 */
package com.obraren.weather.model.bean;

public class AbValueBean {
    public int code;
    public String configData;

    public int getCode() {
        return code;
    }

    public String getConfigData() {
        return configData;
    }
}
