// Stand-in for CityPicker (not served by any registry): the located city, shown first in the list.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, "定位城市", code);
    }
}
