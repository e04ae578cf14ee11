/*
 * Model for address choosing that holds no data or resources, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.address;

public class ChooseAddressModel implements ChooseAddressContract.Model {
    @Override
    public void onDestroy() {
    }
}
