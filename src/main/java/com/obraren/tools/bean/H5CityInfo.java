/*
 * Holds a city's code, name and coordinates, with the coordinates kept as strings.
 */
package com.obraren.tools.bean;

public class H5CityInfo {
    public String cityCode;
    public String cityName;
    public String latitude;
    public String longitude;
}
