/*
 * Stateless model whose onDestroy does nothing; LoanOfficerPresenter.createModel returns it.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_officer;

public class LoanOfficerModel implements LoanOfficerContract.Model {
    @Override
    public void onDestroy() {
    }
}
