/*
 * Tags sentences as weather, temperature or air; FINISH marks an empty broadcast.
 */
package com.obraren.weather.viewmodel.bean;

public enum AnimType {
    REALTIME_WEATHER,
    TEMPERATURE,
    AIR,
    FINISH
}
