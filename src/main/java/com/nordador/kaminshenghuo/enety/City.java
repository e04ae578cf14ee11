/*
 * Mutable city row from the local database. Ids are Strings, and provId links the city to its
 * province.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 本地数据库中的城市
 */
public class City {

    private String cityId;
    private String cityName;
    private String provId;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvId() {
        return provId;
    }

    public void setProvId(String provId) {
        this.provId = provId;
    }
}
