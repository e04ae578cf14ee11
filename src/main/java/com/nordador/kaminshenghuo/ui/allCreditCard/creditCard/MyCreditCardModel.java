/*
 * Empty model for the credit-card screen; its onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.creditCard;

public class MyCreditCardModel implements MyCreditCardContract.Model {
    @Override
    public void onDestroy() {

    }
}
