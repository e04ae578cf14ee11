/*
 * Model half of the city-picker contract; it keeps no state, so destroying it releases nothing.
 */
package com.nordador.kaminshenghuo.ui.location;

public class CityPickModel implements CityPickContract.Model {

    @Override
    public void onDestroy() {

    }
}
