/*
 * Shows a loan detail screen: the launching screen passes the loan id as the "id" string extra,
 * which is read into a field, the title is set and the back row closes the activity; initData
 * loads nothing.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_detail;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;

/**
 * 贷款详情：打开它的列表传来所点贷款的 id；app 没有按 id 取贷款的接口或数据，页面只有标题和返回
 */
public class LoanDetailActivity extends BaseActivity {

    private View llBack;
    private TextView tvTitle;
    private String id;//贷款id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loan_detail;
    }

    @Override
    protected void getIntent(Intent intent) {
        // Null when no String extra named "id" was put on the intent.
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getTitleText());
    }

    /**
     * Protected so a subclass can change the title; initView sets whatever this returns.
     */
    protected String getTitleText() {
        return "贷款详情";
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
