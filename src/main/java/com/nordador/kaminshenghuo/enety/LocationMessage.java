/*
 * Keeps the current location as process-wide static values (city id, city name, latitude and
 * longitude) that any caller can read or overwrite through the static accessors.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 用户当前定位信息
 * 1，	位置信息（城市），默认为杭州市
 2，	经纬度
 3，	当前城市的id

 */

public class LocationMessage {
    /**
     * -1 marks a city id that has not been set yet.
     */
    private static int cid = -1;
    /**
     * Static fields initialize in order, so while this line runs city is still null; getCity()
     * returns null and city starts as 杭州市.
     */
    private static String city = getCity()==null ? "杭州市" : getCity();
    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative one, so an unset coordinate
     * reads as about 4.9E-324 rather than a value below zero.
     */
    private static Double lat = Double.MIN_VALUE;
    private static Double lon = Double.MIN_VALUE;

    public static int getCid() {
        return cid;
    }

    public static void setCid(int cid) {
        LocationMessage.cid = cid;
    }

    public static String getCity() {
        return city;
    }

    public static void setCity(String city) {
        LocationMessage.city = city;
    }

    public static Double getLat() {
        return lat;
    }

    public static void setLat(Double lat) {
        LocationMessage.lat = lat;
    }

    public static Double getLon() {
        return lon;
    }

    public static void setLon(Double lon) {
        LocationMessage.lon = lon;
    }


}
