/*
 * Shows one virtual benefit, identified by the "id" extra. initView binds the views and then asks
 * the presenter for the detail, and showDetail fills in the title, points, optional cash, bank
 * name and two images.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;

/**
 * 虚拟权益详情
 */
public class VirtualConvertDetailActivity extends BaseMvpActivity<VirtualConvertDetailPresenter> implements VirtualConvertDetailContract.View {

    private View llBack;
    private TextView tvTitle;
    private ImageView ivVirtualIcon;
    private TextView tvVirtualTitle;
    private TextView tvIntegral;
    private TextView tvMoney;
    private ImageView ivBankIcon;
    private TextView tvBank;

    /**
     * Passed to the presenter as it is, so it is null if the extra was missing.
     */
    private String id;

    @Override
    protected VirtualConvertDetailPresenter createPresenter() {
        return new VirtualConvertDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_virtual_convert_detail;
    }

    @Override
    protected void getIntent(Intent intent) {
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        ivVirtualIcon = findViewById(R.id.iv_virtual_icon);
        tvVirtualTitle = findViewById(R.id.tv_virtual_title);
        tvIntegral = findViewById(R.id.tv_integral);
        tvMoney = findViewById(R.id.tv_money);
        ivBankIcon = findViewById(R.id.iv_bank_icon);
        tvBank = findViewById(R.id.tv_bank);
        tvTitle.setText("权益详情");
        // Requested only after all the views are bound, so showDetail can fill them.
        mPresenter.getDetail(id);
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

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showDetail(VirtualConvertBean bean) {
        tvVirtualTitle.setText(bean.getTitle());
        tvIntegral.setText(bean.getIntegral() + "积分");
        // The cash line is set only when cash is not "0": cash "20" shows "+20元", while "0" leaves
        // the layout's own text.
        if (!"0".equals(bean.getCash())) {
            tvMoney.setText("+" + bean.getCash() + "元");
        }
        tvBank.setText(bean.getBank_name());
        // The benefit logo is loaded rounded and the bank icon is loaded plain.
        GlideUtils.loadRoundImage(this, ivVirtualIcon, bean.getLogo_url());
        GlideUtils.loadImage(this, ivBankIcon, bean.getBank_img());
    }
}
