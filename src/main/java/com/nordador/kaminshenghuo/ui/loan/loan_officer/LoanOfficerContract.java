/*
 * Declares the view callbacks the loan-officer presenter uses: an officer profile, a first page of
 * loans, and a further page to append. The model adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_officer;

import com.nordador.kaminshenghuo.enety.LoanDetail;
import com.nordador.kaminshenghuo.enety.LoanOfficer;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class LoanOfficerContract {
    interface View extends IView {

         void showInfo(LoanOfficer loanOfficer);

         void showLoanList(List<LoanDetail> items);

         void showLoanListMore(List<LoanDetail> items);
    }

    interface Model extends IModel {
    }
}
