/*
 * Provides an empty model for the loan home screen; onDestroy does nothing.
 */
package com.nordador.kaminshenghuo.ui.loan;

public class LoanMainModel implements LoanMainContract.Model {
    @Override
    public void onDestroy() {

    }
}
