/*
 * Shows the buyer's or the seller's auction orders as five tabs, chosen by the type read from the
 * launching intent. initView sets the title, and initData builds one AutionOrderSelectFragment per
 * tab, passing that tab's order_type filter and the type as buyer_type. It then hands the labels
 * and fragments to the tab layout together with the pager. The activity has no presenter of its
 * own; each fragment loads its own data.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_sold_buy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.view.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 我出售的 我购买的订单列表
 */
public class MyselectOrderActivity extends BaseMvpActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;


    private int type;

    private String[] sales = {"全部", "待付款", "待发货", "待收货", "交易完成"};
    private String[] already_buys = {"全部", "待付款", "待发货", "待收货", "交易完成"};


    @Override
    protected void getIntent(Intent intent) {
        // If the extra is missing, type stays at -1.
        type = intent.getIntExtra("type", -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Only type 1 gets the buyer title; -1 and every other value show the seller title.
        if (type == 1) {
            tvTitle.setText("我买到的");
        } else {
            tvTitle.setText("我售出的");

        }
    }

    @Override
    protected void initData() {

        ArrayList<Fragment> list = new ArrayList<>();
        if (type == 1) {
            // Fragments pair with labels by position: the first tab gets an empty filter, and the
            // next tabs get "1", "2", "3" and "5"; the five labels and five fragments must stay
            // aligned in count and order.
            list.add(AutionOrderSelectFragment.newInstance("", 1));

            list.add(AutionOrderSelectFragment.newInstance("1", 1));
            list.add(AutionOrderSelectFragment.newInstance("2", 1));
            list.add(AutionOrderSelectFragment.newInstance("3", 1));
            list.add(AutionOrderSelectFragment.newInstance("5", 1));
            tablayout.setViewPager(viewPager, already_buys, MyselectOrderActivity.this, list);

        } else  if (type == 2){
            // For a type other than 1 or 2, no fragments are added and the tab layout is never set
            // up.
            list.add(AutionOrderSelectFragment.newInstance("", 2));
            list.add(AutionOrderSelectFragment.newInstance("1", 2));
            list.add(AutionOrderSelectFragment.newInstance("2", 2));
            list.add(AutionOrderSelectFragment.newInstance("3", 2));
            list.add(AutionOrderSelectFragment.newInstance("5", 2));
            tablayout.setViewPager(viewPager, sales, MyselectOrderActivity.this, list);

        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the activity only hosts the fragments.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_order;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {

        finish();


    }


}
