/*
 * Holds the same eight string fields that KMSHrequest fills in its constructor, but as a plain
 * bean with no defaults, no channel field and no reads from location, device or stored
 * preferences. Every field stays null until the all-arguments constructor or a setter sets it.
 */
package com.nordador.kaminshenghuo.enety.HomeRequest;

public class LocRequestBean {

    private String lat;
    private String lon;
    private String mp_brand;
    private String mp_ver;
    private String os;
    private String push_token;
    private String user_id;
    private String ver;

    /**
     * The no-argument form leaves all eight fields null, so callers must set each field they need.
     */
    public LocRequestBean() {
    }

    /**
     * Arguments are assigned in parameter order, and all eight are strings, so swapping two
     * neighbours such as lat and lon still compiles and stores wrong values.
     */
    public LocRequestBean(String lat, String lon, String mp_brand, String mp_ver, String os, String push_token, String user_id, String ver) {
        this.lat = lat;
        this.lon = lon;
        this.mp_brand = mp_brand;
        this.mp_ver = mp_ver;
        this.os = os;
        this.push_token = push_token;
        this.user_id = user_id;
        this.ver = ver;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getMp_brand() {
        return mp_brand;
    }

    public void setMp_brand(String mp_brand) {
        this.mp_brand = mp_brand;
    }

    public String getMp_ver() {
        return mp_ver;
    }

    public void setMp_ver(String mp_ver) {
        this.mp_ver = mp_ver;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getPush_token() {
        return push_token;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
