// Stand-in for CityPicker (not served by any registry): a city (name, province, pinyin, code, id), read by Gson from the backend's city lists; its section is the pinyin's first letter.
package com.zaaach.citypicker.model;

import android.text.TextUtils;

public class City {
    private String name;
    private String province;
    private String pinyin;
    private String code;
    protected int id;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    // "定位城市" / "热门城市" for the two head items, else A-Z or #
    public String getSection() {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        String c = pinyin.substring(0, 1);
        if (c.matches("[a-zA-Z]")) {
            return c.toUpperCase();
        }
        if ("定".equals(c) || "热".equals(c)) {
            return pinyin;
        }
        return "#";
    }
}
