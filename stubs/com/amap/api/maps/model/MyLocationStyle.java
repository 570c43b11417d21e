// Stand-in for AMap's map SDK my-location style (com.amap.api.maps.model.MyLocationStyle): kept as values.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public int type;
    public BitmapDescriptor icon;
    public int strokeColor;
    public float strokeWidth;
    public int radiusFillColor;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }
}
