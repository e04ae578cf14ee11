package com.nordador.kaminshenghuo.ui.loan.loan_message;

import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

/**
 * Declares the two callbacks the loan news presenter uses to hand the view a first page, which
 * replaces the list, and a following page, which is appended; the model adds nothing to IModel.
 */
public class LoanMessageContract {
    interface View extends IView {

        void showMessageList(List<ArticleDetail> items);

        void showMessageListMore(List<ArticleDetail> items);
    }

    interface Model extends IModel {
    }
}
