/*
 * Bank page model holding no data; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.loan.bank_center;

public class BankCenterModel implements BankCenterContract.Model {
    @Override
    public void onDestroy() {

    }
}
