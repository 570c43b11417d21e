// Stand-in for AMap's search SDK address (com.amap.api.services.geocoder.RegeocodeAddress): the area code,
// province, city and district a reverse geocode found.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String adCode;
    private final String province;
    private final String district;
    private String city = "";

    public RegeocodeAddress(String adCode, String province, String district) {
        this.adCode = adCode;
        this.province = province;
        this.district = district;
    }

    public RegeocodeAddress(String adCode, String province, String city, String district) {
        this(adCode, province, district);
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    /**
     * Always empty here; the SDK gives the township name.
     */
    public String getTownship() {
        return "";
    }

    /**
     * No street detail, unlike the SDK's formatted address.
     */
    public String getFormatAddress() {
        return province + city + district;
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
