/*
 * Declares the empty view and model interfaces that link LoanCategoryActivity,
 * LoanCategoryPresenter and LoanCategoryModel through the shared MVP base types.
 */
package com.nordador.kaminshenghuo.ui.loan.category;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

/**
 * 贷款分类
 */
public class LoanCategoryContract {

    interface View extends IView {


    }

    interface Model extends IModel {


    }
}
