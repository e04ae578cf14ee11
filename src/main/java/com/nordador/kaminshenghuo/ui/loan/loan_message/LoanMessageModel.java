/*
 * Empty model for the loan news screen; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_message;

public class LoanMessageModel implements LoanMessageContract.Model {
    @Override
    public void onDestroy() {
    }
}
