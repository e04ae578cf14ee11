/*
 * Presenter for the loan category screen. Its only own work is handing the base presenter a new
 * LoanCategoryModel when createModel is asked for one.
 */
package com.nordador.kaminshenghuo.ui.loan.category;

import com.nordador.kaminshenghuo.mvp.BasePresenter;

/**
 * 贷款分类
 */
public class LoanCategoryPresenter extends BasePresenter<LoanCategoryContract.Model, LoanCategoryContract.View> {
    @Override
    protected LoanCategoryContract.Model createModel() {
        return new LoanCategoryModel();
    }
}
