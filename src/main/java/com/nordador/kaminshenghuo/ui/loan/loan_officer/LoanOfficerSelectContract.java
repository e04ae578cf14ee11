/*
 * Declares the callbacks LoanOfficerSelectPresenter uses on its view: a replacing first page of
 * officers, a page to append, and the area and bank lists for the filters.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_officer;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.LoanOfficer;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class LoanOfficerSelectContract {
    interface View extends IView {

        void showLoanOfficerList(List<LoanOfficer> items);

        void showLoanOfficerListMore(List<LoanOfficer> items);
        void showAreaList(List<HotBank> list);
        void showBankList(List<HotBank> list);

    }

    interface Model extends IModel {
    }
}
