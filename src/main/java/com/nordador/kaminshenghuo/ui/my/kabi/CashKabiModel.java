/*
 * Empty model; the presenter calls the HTTP service directly.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

public class CashKabiModel implements CashKabiContract.Model {

    @Override
    public void onDestroy() {

    }
}
