/*
 * Placeholder screen that shows activity_coming_soon and only reacts to the back control, which
 * finishes the activity; it reads no extras and loads no data.
 */
package com.nordador.kaminshenghuo.ui;

import android.content.Intent;
import android.view.View;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;

/**
 * 功能暂未开放：敬请期待
 */
public class ComingSoonActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coming_soon;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // ll_back must exist in activity_coming_soon, since findViewById returning null would make
        // this line throw.
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
