package com.nordador.kaminshenghuo.ui.loan.loan_officer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;

/**
 * 申请成为信贷员
 */
public class LoanApplyOfficerActivity extends BaseActivity {

    private View llBack;
    private TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_apply_officer;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("申请成为信贷员");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
