/*
 * Empty model for the address form; onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.my.address;

public class AddNewAddressModel implements AddNewAddressContract.Model {
    @Override
    public void onDestroy() {
    }
}
