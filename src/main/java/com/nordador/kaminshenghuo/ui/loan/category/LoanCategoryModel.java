/*
 * Model for the loan category screen; it holds no resources, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.loan.category;

/**
 * 贷款分类
 */
public class LoanCategoryModel implements LoanCategoryContract.Model {

    @Override
    public void onDestroy() {

    }
}
