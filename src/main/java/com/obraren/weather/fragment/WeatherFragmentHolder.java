package com.obraren.weather.fragment;

/**
 * The home tab's callback as the city loader sees it: it carries the WeatherFragment it belongs to.
 */
public abstract class WeatherFragmentHolder {
    public WeatherFragment fragment;
}
