/*
 * Model for the credit category screens; it holds nothing, so onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_classify;

/**
 * 信贷分类
 */
public class LoanClassifyModel implements LoanClassifyContract.Model {

    @Override
    public void onDestroy() {

    }
}
