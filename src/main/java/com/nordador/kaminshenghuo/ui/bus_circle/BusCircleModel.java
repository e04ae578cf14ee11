/*
 * Model for the shopping circle screen; it holds nothing and releases nothing.
 */
package com.nordador.kaminshenghuo.ui.bus_circle;

public class BusCircleModel implements BusCircleContract.Model {

    @Override
    public void onDestroy() {

    }
}
