/*
 * Declares what the credit category presenter pushes to a view: label tabs, a first page of loans,
 * further pages of loans, and the bank list. LoanClassifyActivity and LoanClassifyFragment both
 * implement the view interface, and each gives empty bodies to the methods it does not handle.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_classify;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.LoanDetail;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

/**
 * 信贷分类
 */
public class LoanClassifyContract {


    interface View extends IView {

        void showLabelList(List<HotBank> list);

        void showLoanList(List<LoanDetail> list);

        void showLoanListMore(List<LoanDetail> list);

        void showBankList(List<HotBank> list);

    }

    interface Model extends IModel {


    }
}
