/*
 * Stores one city as a CityInfo row through Room, with public fields plus getters and some
 * setters. Fields marked @Ignore are not columns, so they hold their defaults after every load.
 * weather is an Integer, so it can be null where the other numeric state cannot.
 */
package com.obraren.database.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class CityInfo {
    /**
     * An id of 0 on insert lets Room assign the next value, so new rows should leave id unset.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String cityCode;
    public String province;
    public String district_cn;
    public String name__cn;
    public String latitude;
    public String longitude;
    public String mixTemperature;
    public String maxTemperature;
    /**
     * Boxed rather than int, so a row can store no weather value at all.
     */
    public Integer weather;
    public boolean remind;
    public boolean location;
    @Ignore
    public boolean seleted;
    // the province-by-province picker: a district, which is added, rather than a level to open
    @Ignore
    public boolean done;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict_cn() {
        return district_cn;
    }

    public void setDistrict_cn(String district_cn) {
        this.district_cn = district_cn;
    }

    public String getName__cn() {
        return name__cn;
    }

    public void setName__cn(String name__cn) {
        this.name__cn = name__cn;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMixTemperature() {
        return mixTemperature;
    }

    public String getMaxTemperature() {
        return maxTemperature;
    }

    public Integer getWeather() {
        return weather;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public boolean isDone() {
        return done;
    }
}
