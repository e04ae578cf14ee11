/*
 * Serves as the base for most request classes here. Its no-argument constructor runs through each
 * subclass's implicit super() call and copies location, device model and system version, the
 * stored push_token and user_id, and the app version into string fields. These values are read
 * once at construction, so a request built before login or before a location is known keeps those
 * old values unless a setter overwrites them.
 */
package com.nordador.kaminshenghuo.enety.request;

import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;

public class KMSHrequest {

    /**
     * channel is set to "android" by its initializer and os by the constructor, and only the
     * setters can change either.
     */
    private String channel = "android";

    private String lat;
    private String lon;
    private String mp_brand;
    private String mp_ver;
    private String os;
    private String push_token;
    private String user_id;
    private String ver;

    public KMSHrequest() {
        // Double.MIN_VALUE marks an unknown location, sent as "-1"
        this.lat = LocationMessage.getLat() == Double.MIN_VALUE ? "-1" : (LocationMessage.getLat() + "");
        // Longitude follows the same rule as latitude. Otherwise the double is turned into text by
        // concatenation, so 116.4 becomes "116.4".
        this.lon = LocationMessage.getLon() == Double.MIN_VALUE ? "-1" : (LocationMessage.getLon() + "");
        // Device model and system version come from AppUtils on every construction, and this class
        // does not cache them.
        this.mp_brand = AppUtils.getSystemModel();
        this.mp_ver = AppUtils.getSystemVersion();
        this.os = "android";
        // When a preference key is absent, the call is given "" as its fallback for both
        // push_token and user_id.
        this.push_token = SharedPreferencesUtils.getInstance().getPrefString("push_token", "");
        this.user_id = SharedPreferencesUtils.getInstance().getPrefString("user_id", "");
        this.ver =  String.valueOf(AppUtils.getVersionName(BaseApplication.getContext()));
    }


    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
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
