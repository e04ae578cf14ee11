/*
 * Shows the outcome of a payment and may offer a link to the order. getIntent reads the result
 * type and order ids from extras, and initView sets the texts and decides whether the link
 * appears. A click on the link opens either one order's detail or MyselectOrderActivity, then
 * closes this screen.
 */
package com.nordador.kaminshenghuo.ui.kabimall.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.ui.kabimall.my_sold_buy.MyselectOrderActivity;

/**
 * 支付结果
 */
public class PayOrderResultActivity extends BaseActivity {

    private View llBack;
    private TextView tvTitle;
    private TextView tvResult;
    private TextView tvCheckOrder;

    private int type;//0：支付成功 1：支付失败或结果确认中
    private int order_id;
    private int buyer_type;
    private int order_type;//0：卡币商城订单 1：此刻直充

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_order_result;
    }

    @Override
    protected void getIntent(Intent intent) {
        // A missing type defaults to 1, so the screen reports failure unless the sender passes 0.
        type = intent.getIntExtra("type", 1);
        // -1 marks a missing order id; both initView and the click handler test for it.
        order_id = intent.getIntExtra("order_id", -1);
        buyer_type = intent.getIntExtra("buyer_type", -1);
        order_type = intent.getIntExtra("order_type", -1);
    }

    @Override
    protected void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        tvResult = findViewById(R.id.tv_result);
        tvCheckOrder = findViewById(R.id.tv_check_order);
        tvTitle.setText("支付结果");
        // Only type 0 reads as success; 1 and any other value show the failure text.
        tvResult.setText(type == 0 ? "支付成功" : "支付失败");
        //卡币商城订单可查看订单：有订单号时看订单详情，否则看我买到的订单
        tvCheckOrder.setVisibility(order_id != -1 || order_type == 0 ? View.VISIBLE : View.GONE);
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
        tvCheckOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // With an order id, this opens that order's detail and forwards buyer_type, which
                // is -1 if it was never sent. Without an id, the link is only visible because
                // order_type is 0, and it opens MyselectOrderActivity with type 1.
                if (order_id != -1) {
                    intent = new Intent(PayOrderResultActivity.this, OrderDetailActivity.class);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("buyer_type", buyer_type);
                } else {
                    intent = new Intent(PayOrderResultActivity.this, MyselectOrderActivity.class);
                    intent.putExtra("type", 1);
                }
                startActivity(intent);
                // finish() removes this screen, so backing out of the opened screen skips the
                // result page.
                finish();
            }
        });
    }
}
