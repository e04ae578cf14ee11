/*
 * Shows one bank's page: the presenter supplies the bank's name and logo, plus a list of labels
 * that become the tabs of a ViewPager. The calls in onCreate run after super.onCreate, so they
 * depend on bank_id and mPresenter already being set by then. A listener on the app bar fades the
 * toolbar background and title in as the header collapses. A click handler routes the back,
 * nearby-branches and consult views.
 */
package com.nordador.kaminshenghuo.ui.loan.bank_center;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.LoanSelectAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.glide.GlideUtils;
import com.nordador.kaminshenghuo.ui.loan.loan_message.LoanMessageActivity;
import com.nordador.kaminshenghuo.utils.DisplayUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

/**
 * 银行介绍
 */
public class BankCenterActivity extends BaseMvpActivity<BankCenterPresenter> implements BankCenterContract.View{

    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_around)
    TextView tvAround;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relative_toobar)
    Toolbar relativeToobar;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    /**
     * Read from the launching Intent's bank_id extra; getStringExtra gives null when the extra is
     * absent.
     */
    private String bank_id;

    @Override
    protected BankCenterPresenter createPresenter() {
        return new BankCenterPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        bank_id = intent.getStringExtra("bank_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.getBankInfo(bank_id);
        mPresenter.getLabelList();
    }

    @Override
    protected void initListener() {
        // i is the AppBarLayout's vertical offset, 0 when fully expanded and negative while
        // collapsing, so -i is the distance scrolled in pixels.
        appBar.addOnOffsetChangedListener((appBarLayout, i) -> {
            // Fade distance: 100 dp converted to pixels, recomputed on every offset change.
            int height = DisplayUtil.dip2px(BankCenterActivity.this,100);
            Log.i(TAG, "initListener: height:" + height);
            Log.i(TAG, "initListener: i;;;;;;;" + (-i));

            // Since -i is never negative, this branch runs only at offset 0, leaving the toolbar
            // and title fully transparent.
            if (-i <= 0) {
                //不显示内容，透明
                relativeToobar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                tvTitle.setTextColor(Color.argb(0,255,255,255));
                ivBack.setImageResource(R.mipmap.icon_gback_white);
            } else if (0 <= -i && -i <= height) {
                //渐变过程
                tvTitle.setTextColor(Color.argb((int) ((-i / (float) height) * 255), 0,0,0));
                relativeToobar.setBackgroundColor(Color.argb((int) ((-i / (float) height) * 255), 255, 255, 255));
                ivBack.setImageResource(R.mipmap.icon_gback_white);
            } else {
                //显示内容
                relativeToobar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                tvTitle.setTextColor(getResources().getColor(R.color.black));
                ivBack.setImageResource(R.mipmap.icon_gback_black);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_center;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }

    @Override
    public void showError(String errorMsg) {
    }

    /**
     * Wired by the generated binding to these three views; the nearby-branches view only shows a
     * toast.
     */
    @OnClick({R.id.ll_back, R.id.tv_around, R.id.tv_consult})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_around:
                ToastUtils.showShort("附近网点");
                break;
            case R.id.tv_consult:
                startActivity(LoanMessageActivity.class);
                break;
        }
    }

    @Override
    public void showBankInfo(HotBankInfo bankInfo) {
        String name = bankInfo.getName();
        String img_url = bankInfo.getImg_url();
        tvTitle.setText(name);
        tvBankName.setText(name);

        GlideUtils.loadRoundImage(this,ivBankLogo,img_url);
    }

    @Override
    public void showLabelList(List<HotBank> data) {
        setColumnAdapter(data);
    }

    /**
     * Each HotBank becomes one page of LoanSelectAdapter. SlidingTabLayout reads the pager's
     * adapter to build its tabs, so the adapter must be set before setViewPager.
     */
    private void setColumnAdapter(List<HotBank> data) {
        LoanSelectAdapter mAdapter = new LoanSelectAdapter(getSupportFragmentManager(), data);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        tablayout.setViewPager(viewPager);
    }
}
