/*
 * Read-only area under a city, holding a numeric id, a full name and a short name.
 */
package com.nordador.kaminshenghuo.enety;

/**
 * 城市下的区域
 */
public class Area {

    private int id;
    private String area_name;
    private String short_name;

    public int getId() {
        return id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getShort_name() {
        return short_name;
    }
}
