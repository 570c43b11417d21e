// Stand-in for AMap's search SDK address (com.amap.api.services.geocoder.RegeocodeAddress): the area code,
// province and district a reverse geocode found.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String adCode;
    private final String province;
    private final String district;

    public RegeocodeAddress(String adCode, String province, String district) {
        this.adCode = adCode;
        this.province = province;
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict() {
        return district;
    }
}
