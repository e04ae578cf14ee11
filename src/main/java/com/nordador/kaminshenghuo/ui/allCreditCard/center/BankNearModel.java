/*
 * A model for the nearby-bank screen that holds no state and has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

public class BankNearModel implements BankNearContract.Model {
    @Override
    public void onDestroy() {

    }
}
