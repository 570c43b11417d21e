/*
 * Groups the current, hourly and tomorrow weather beans read together.
 */
package com.obraren.weather.model.bean;

public class VoiceBroadcastForTabBean {
    public CurrentWeatherBean currentWeather;
    public HoursWeatherBean hoursWeather;
    public TomorrowWeather tomorrowWeather;
}
