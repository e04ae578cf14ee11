/*
 * Shows the activity_cash_success layout as a static screen; every BaseActivity hook it overrides
 * is empty, so it reads no intent extras and loads no data.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import android.content.Intent;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;

public class CashSuccessActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_success;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
