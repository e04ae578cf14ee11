/*
 * Declares the loan home screen's contract: an empty model type and the four view callbacks
 * through which the activity receives each section's list.
 */
package com.nordador.kaminshenghuo.ui.loan;

import com.nordador.kaminshenghuo.enety.CardThemeBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.LoanDetail;
import com.nordador.kaminshenghuo.enety.LoanOfficer;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class LoanMainContract {
    /**
     * Adds nothing beyond IModel.
     */
    interface Model extends IModel {

    }

    interface View extends IView {
        //显示贷款推荐列表
        void showLoanTopMenu(List<CardThemeBean> cardThemeBeans);
        //显示贷款专员列表
        void showLoanOfficer(List<LoanOfficer> loanOfficers);
        //显示精选列表
        void showFeatureLoan(List<LoanDetail> loanDetails);
        //显示银行列表
        void showBankList(List<HotBank> items);
    }
}
