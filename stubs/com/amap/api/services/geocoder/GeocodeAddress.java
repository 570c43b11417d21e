// Stand-in for AMap's search SDK geocoded place (com.amap.api.services.geocoder.GeocodeAddress).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress {
    private final String adcode;
    private final String formatAddress;
    private final LatLonPoint latLonPoint;

    public GeocodeAddress(String adcode, String formatAddress, LatLonPoint latLonPoint) {
        this.adcode = adcode;
        this.formatAddress = formatAddress;
        this.latLonPoint = latLonPoint;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
