/*
 * Model for the mileage exchange screen; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

public class MileageConvertModel implements MileageConvertContract.Model {

    @Override
    public void onDestroy() {
    }
}
