/*
 * Reuses all of LoanDetailActivity's behaviour and changes only the layout id and the title text
 * it shows.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_officer;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.ui.loan.loan_detail.LoanDetailActivity;

/**
 * 申请成为信贷员：与贷款详情一样只有标题和返回
 */
public class LoanApplyOfficerActivity extends LoanDetailActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_apply_officer;
    }

    @Override
    protected String getTitleText() {
        return "申请成为信贷员";
    }
}
