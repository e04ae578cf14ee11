/*
 * The equity model holds no state, and its onDestroy does nothing.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

 class EquityModel implements EquityContract.Model {
    @Override
    public void onDestroy() {

    }
}
