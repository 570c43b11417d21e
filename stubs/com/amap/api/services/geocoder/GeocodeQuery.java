// Stand-in for AMap's search SDK geocode query (com.amap.api.services.geocoder.GeocodeQuery): a place name (the city it is given is not used).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
