/*
 * Lists the banks whose points can be exchanged, and loads the exchange items of whichever bank is
 * tapped into a second list. initView finds the views, sets up both lists with their adapters and
 * asks the presenter for the bank list. The presenter answers through showBankList and
 * showExchangeList, each of which replaces one adapter's data. Tapping a bank requests its items
 * by id, and tapping an item opens IntegralExchangeProcessActivity with that item's id.
 * initListener uses llBack and both adapters, so it can only work after initView has created them.
 */
package com.nordador.kaminshenghuo.ui.integral_exchange;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.IntegralBankDetailAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.IntegralExchangeDetailListBean;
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
    private RecyclerView rcvDetail;

    /**
     * Upper list of banks; each row shows the bank's category text and a round logo.
     */
    private BaseQuickAdapter<StraightRechargeBean, BaseViewHolder> mAdapter;
    /**
     * Lower list holding the exchange items of the last bank tapped.
     */
    private IntegralBankDetailAdapter detailAdapter;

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
                // The logo is loaded through GlideUtils as a circle, with this activity as the
                // context.
                GlideUtils.loadCircleImage(IntegralExchangeMainActivity.this, imageView, item.getImg());
            }
        };
        rcvList.setAdapter(mAdapter);
        rcvDetail = findViewById(R.id.rcv_detail);
        rcvDetail.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new IntegralBankDetailAdapter(this);
        rcvDetail.setAdapter(detailAdapter);
        // The bank list is requested as soon as the views exist; initData stays empty, so this is
        // the only place it is requested.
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
        //银行 -> 该银行的积分兑换列表 -> 兑换流程
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The detail list is not cleared when a new bank is tapped, so the previous bank's
                // items stay until the new list arrives.
                mPresenter.getExchangeList(mAdapter.getItem(position).getId());
            }
        });
        detailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(IntegralExchangeMainActivity.this, IntegralExchangeProcessActivity.class);
                // Only the item id is passed, under the key "id", so the process screen must read
                // that same key.
                intent.putExtra("id", detailAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Errors sent through this callback are dropped, so a failed load here leaves both lists
     * unchanged with no message.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showBankList(List<StraightRechargeBean> list) {
        // setNewData replaces the whole list, so each response shows only the banks it contains.
        mAdapter.setNewData(list);
    }

    @Override
    public void showExchangeList(List<IntegralExchangeDetailListBean> list) {
        // Replaces the detail rows with the latest bank's items, so rows from an earlier bank
        // disappear at this point.
        detailAdapter.setNewData(list);
    }
}
