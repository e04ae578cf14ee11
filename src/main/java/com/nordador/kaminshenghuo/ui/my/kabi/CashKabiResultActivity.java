/*
 * Shows the outcome of a withdrawal: the kabi amount passed in the extra kabi, and the same number
 * as a price in 元. The back control and the button both just finish the screen.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;

public class CashKabiResultActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_kabi)
    TextView tvKabi;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_button)
    TextView tvButton;
    private  String kabi;

    @Override
    protected void getIntent(Intent intent) {
        kabi  = intent.getStringExtra("kabi");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Parses the amount as an int; CashKabiActivity passes only text that already passed
        // Integer.parseInt, so "12" shows as 12 kabi and as "12元".
        int  price = Integer.parseInt(kabi);
        tvTitle.setText("提现管理");
        tvKabi.setText(kabi);
           tvPrice.setText(String.format("%s元",price));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_kabi_result;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.ll_back, R.id.tv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_button:
                  finish();
                break;
        }
    }
}
