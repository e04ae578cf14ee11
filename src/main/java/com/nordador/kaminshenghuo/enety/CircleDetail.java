/*
 * Read-only business-circle detail. Coordinates are kept as Strings and must be parsed before use
 * on a map.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 商圈详情
 */
public class CircleDetail {

    private String mall_name;
    private String mall_logo;
    private String address;
    private String distance;
    private String lat;
    private String lng;

    public String getMall_name() {
        return mall_name;
    }

    public String getMall_logo() {
        return mall_logo;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
