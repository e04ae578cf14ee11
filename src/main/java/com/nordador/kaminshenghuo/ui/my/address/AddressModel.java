/*
 * Model for the address screen; keeps no state, and onDestroy does nothing.
 */
package com.nordador.kaminshenghuo.ui.my.address;

public class AddressModel implements AddressContract.Model {


    @Override
    public void onDestroy() {

    }
}
