package com.obraren.weather.model.bean;

// one frame of the rain radar: minutes from now and the rain it shows (mm/h)
public class RadarImagesBean {
    public static final double HEAVY_RAIN = 0.5;

    public int offset;
    public double precipitation;
}
