/*
 * Shows one block of offer-description text, passed in through the "state" extra, under a fixed
 * title, and closes when the back area is tapped.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;

public class StateDetailActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    private String state;

    @Override
    protected void getIntent(Intent intent) {
        // May be null if the extra is absent; TextView treats null as empty text, so the screen
        // then shows only the title.
        state = intent.getStringExtra("state");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_detail;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("优惠说明");
        tvState.setText(state);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the back-area click handler to this activity's
        // content.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
