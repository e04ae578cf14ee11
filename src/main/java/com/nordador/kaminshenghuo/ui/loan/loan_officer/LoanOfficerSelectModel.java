/*
 * Stateless model with an empty onDestroy, returned by LoanOfficerSelectPresenter.createModel.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_officer;

public class LoanOfficerSelectModel implements LoanOfficerSelectContract.Model {
    @Override
    public void onDestroy() {
    }
}
