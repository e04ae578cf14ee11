package com.nordador.kaminshenghuo.ui.integral_exchange;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.StraightRechargeBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

/**
 * 积分兑换：可兑换积分的银行
 */
public class IntegralExchangeMainActivity extends BaseMvpActivity<IntegralExchangeMainPresenter> implements IntegralExchangeMainContract.View {

    private View llBack;
    private TextView tvTitle;
    private RecyclerView rcvList;

    private BaseQuickAdapter<StraightRechargeBean, BaseViewHolder> mAdapter;

    @Override
    protected IntegralExchangeMainPresenter createPresenter() {
        return new IntegralExchangeMainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_exchange_main;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        rcvList = findViewById(R.id.rcv_list);
        tvTitle.setText("积分兑换");
        rcvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<StraightRechargeBean, BaseViewHolder>(R.layout.item_integral_exchange_bank) {
            @Override
            protected void convert(BaseViewHolder helper, StraightRechargeBean item) {
                helper.setText(R.id.tv_bank_name, item.getCategory());
                ImageView imageView = helper.getView(R.id.iv_bank_logo);
                GlideUtils.loadCircleImage(IntegralExchangeMainActivity.this, imageView, item.getImg());
            }
        };
        rcvList.setAdapter(mAdapter);
        mPresenter.getBankList();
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
    public void showBankList(List<StraightRechargeBean> list) {
        mAdapter.setNewData(list);
    }
}
