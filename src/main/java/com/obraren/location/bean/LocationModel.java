/*
 * Carries one located place in public string fields, with latitude and longitude kept as text
 * rather than numbers. Every field has a getter. Only city, province, district and poiName also
 * have setters; the other fields are written directly, since they are public. Nothing is checked,
 * so any value may be null.
 */
package com.obraren.location.bean;

public class LocationModel {
    public String adCode;
    public String province;
    public String district;
    public String street;
    public String poiName;
    public String latitude;
    public String longitude;

    public String getAdCode() {
        return adCode;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict() {
        return district;
    }

    public String streetNum;

    public String getStreetNum() {
        return streetNum;
    }

    public String getStreet() {
        return street;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }
}
