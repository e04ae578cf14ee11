/*
 * Empty model for the bill-record screen; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.cash;

public class BalanceDetailModel implements BalanceDetailContract.Model{

    @Override
    public void onDestroy() {

    }
}
