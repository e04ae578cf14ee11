/*
 * Empty model. onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard;

class CreditCardModel implements CreditCardContract.Model {
    @Override
    public void onDestroy() {

    }
}
