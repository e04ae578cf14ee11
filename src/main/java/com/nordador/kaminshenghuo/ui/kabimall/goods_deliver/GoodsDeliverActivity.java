/*
 * Hosts two tab pages in a ViewPager: a postal delivery form fragment and a no-shipping fragment,
 * labelled by a SlidingTabLayout. It reads type, order_id and deliver_type from the intent into
 * public fields, which the fragments read back through getActivity(). Type 1 opens on the second
 * tab, and any other value opens on the first.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_deliver;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.HomeAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class GoodsDeliverActivity extends BaseMvpActivity {
    @BindView(R.id.stl_main)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.vp_main)
    ViewPager mViewPager;
    /**
     * Public so the hosted fragments can read them directly; each defaults to 0 when its extra is
     * missing.
     */
    public int type;
    public int order_id;
    public int deliver_type;
    @Override
    protected BasePresenter createPresenter() {
        // The activity creates no presenter of its own; each fragment creates its own.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_deliver;
    }

    @Override
    protected void getIntent(Intent data) {
        type = data.getIntExtra("type", 0);
        order_id = data.getIntExtra("order_id", 0);
        deliver_type = data.getIntExtra("deliver_type", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = new ArrayList<>();
        GoodsDeliverPostFragment goodsDeliverPostFragment = new GoodsDeliverPostFragment();
        GoodsDeliverVirtualFragment goodsDeliverVirtualFragment = new GoodsDeliverVirtualFragment();
        fragments.add(goodsDeliverPostFragment);
        fragments.add(goodsDeliverVirtualFragment);
        HomeAdapter adapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count of 2, so both fragments stay alive when the user swipes
        // between tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // type 1 selects page index 1, the no-shipping fragment; anything else selects index 0.
        if (type ==1){
            mViewPager.setCurrentItem(1);
        }else {
            mViewPager.setCurrentItem(0);
        }
        // Titles pair with the fragments list by position, so the two arrays must keep the same
        // order and length.
        slidingTabLayout.setViewPager(mViewPager,new String[]{"邮寄填单","无需寄件"});
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void showError(String msg) {

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
