/*
 * Mutable event carrying an int type and a City from the citypicker library, both set through
 * setters after construction.
 */
package com.nordador.kaminshenghuo.enety.event;

import com.zaaach.citypicker.model.City;

public class CityPickEvent {

    /**
     * type : 0 切换当前城市
     */
    private int type;
    /**
     * city stays null until setCity runs, so handlers should check it.
     */
    private City city;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }
}
