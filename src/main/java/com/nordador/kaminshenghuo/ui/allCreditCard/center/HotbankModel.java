/*
 * Supplies an empty model for the bank detail screen; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

public class HotbankModel implements HotbankContract.Model{
    @Override
    public void onDestroy() {

    }
}
