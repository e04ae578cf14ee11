/*
 * Empty model for account safety; onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.my;

public class AccountSafeModel implements AccountSafeContract.Model {
    @Override
    public void onDestroy() {
    }
}
