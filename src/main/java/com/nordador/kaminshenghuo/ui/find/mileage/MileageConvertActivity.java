/*
 * Shows banks in a two-column grid, each with a circular logo and a short name, and opens
 * MileageDetailActivity for the tapped bank. onCreate asks the presenter for the bank list, and
 * showBankList puts the result into the adapter. initView sets the title, the grid, its spacing
 * and the adapter, and initListener adds the tap handler to that adapter.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.share.GridSpacingItemDecoration;
import com.nordador.kaminshenghuo.utils.DisplayUtil;

import java.util.List;

public class MileageConvertActivity extends BaseMvpActivity<MileageConvertPresenter> implements MileageConvertContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    private BaseQuickAdapter<HotBank, BaseViewHolder> mAdapter;

    @Override
    protected MileageConvertPresenter createPresenter() {
        return new MileageConvertPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mileage_convert;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.getBankList();
    }

    @Override
    protected void initView() {
        tvTitle.setText("里程兑换");
        // Two columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        rcvList.setLayoutManager(layoutManager);
        // Must match the layout manager's two columns so the spacing decoration lines up with the
        // grid.
        int spanCount = 2;
        // 15 dp is converted to pixels for the current screen density.
        int spacing = DisplayUtil.dip2px(this, 15);
        rcvList.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, true));
        mAdapter = new BaseQuickAdapter<HotBank, BaseViewHolder>(R.layout.item_mileage) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, HotBank bank) {
                ImageView ivHeader = baseViewHolder.getView(R.id.iv_bank_logo);
                // The logo is loaded from the bank's image URL and cropped to a circle.
                GlideUtils.loadCircleImage(MileageConvertActivity.this, ivHeader, bank.getImg_url());
                baseViewHolder.setText(R.id.tv_bank_name, bank.getShorter_name());//设置标题
            }
        };
        rcvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The tapped HotBank is passed whole under "bank".
                HotBank hotBank = (HotBank) baseQuickAdapter.getItem(i);
                Intent intent = new Intent(MileageConvertActivity.this, MileageDetailActivity.class);
                intent.putExtra("bank", hotBank);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * 银行列表
     */
    @Override
    public void showBankList(List<HotBank> hotBanks) {
        // Replaces any banks shown before.
        mAdapter.setNewData(hotBanks);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
