/*
 * Empty model for the card center screen, and onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

public class CardCenterModel implements CardCenterContract.Model {

    @Override
    public void onDestroy() {
    }

}
