/*
 * Model with no data; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.cash;

public class CashModel implements CashContract.Model {
    @Override
    public void onDestroy() {
    }
}
