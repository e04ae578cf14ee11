/*
 * Empty model for the card equity presenter; it holds no state, and onDestroy does nothing.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

public class CardEquityFragmentModel implements CardEquityFragmentContract.Model {

    @Override
    public void onDestroy() {

    }
}
