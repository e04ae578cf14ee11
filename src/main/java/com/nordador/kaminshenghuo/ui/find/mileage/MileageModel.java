/*
 * Model with no state; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

public class MileageModel implements MileageContract.Model {


    @Override
    public void onDestroy() {

    }
}
