/*
 * Mutable holder for a city record, with plain getters and setters over fields that are also
 * public, so values can be set either way. lat and lng are kept as strings, so callers must parse
 * them before any numeric use, and nothing checks that they hold numbers.
 */
package com.obraren.weather.model.bean;

public class CityInfoBean {
    public String citycode;
    public String namecn;
    public String districtcn;
    public String province;
    public String lat;
    public String lng;

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getNamecn() {
        return namecn;
    }

    public void setNamecn(String namecn) {
        this.namecn = namecn;
    }

    public String getDistrictcn() {
        return districtcn;
    }

    public void setDistrictcn(String districtcn) {
        this.districtcn = districtcn;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
