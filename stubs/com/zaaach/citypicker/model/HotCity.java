// Stand-in for CityPicker (not served by any registry): a hot city, shown in the grid after the located city.
package com.zaaach.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, "热门城市", code);
    }

    public HotCity(String name, int id) {
        super(name, "", "热门城市", "");
        this.id = id;
    }
}
