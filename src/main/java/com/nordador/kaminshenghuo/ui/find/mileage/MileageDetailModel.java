/*
 * Model with no state; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

public class MileageDetailModel implements MileageDetailContract.Model {


    @Override
    public void onDestroy() {

    }
}
