/*
 * Carries a minimum temperature and a rain status, both strings, with read-only getters.
 */
package com.obraren.weather.model.bean;

public class HoursWeatherBean {
    public String minTemperature;
    public String rainStatus;

    public String getMinTemperature() {
        return minTemperature;
    }

    public String getRainStatus() {
        return rainStatus;
    }
}
