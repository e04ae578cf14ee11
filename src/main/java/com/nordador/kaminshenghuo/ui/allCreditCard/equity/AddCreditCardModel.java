/*
 * Model for the add-card screen with no data work; its onDestroy does nothing.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

public class AddCreditCardModel implements AddCreditCardContract.Model {
    @Override
    public void onDestroy() {

    }
}
