/*
 * Hosts the two team tiers as swipeable pages: the first-tier fragment at index 0 and the
 * second-tier at index 1. Tab titles are given to SlidingTabLayout in the same order. initView
 * builds the fragment list and pager adapter and links the tabs. Tapping the back row finishes the
 * activity.
 */
package com.nordador.kaminshenghuo.ui.my.group;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.HomeAdapter;
import com.nordador.kaminshenghuo.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyGroupActivity extends BaseActivity {
    private static final String TAG = MyGroupActivity.class.getSimpleName();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.stl_main)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp_main)
    ViewPager mViewPager;

    private List<Fragment> mFragments;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_group;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the ll_back click handler, using the window's decor
        // view as the root.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mFragments = new ArrayList<>();
        MyAGroupFragment aGroupFragment = new MyAGroupFragment();
        MyBGroupFragment bGroupFragment = new MyBGroupFragment();
        mFragments.add(aGroupFragment);
        mFragments.add(bGroupFragment);
        HomeAdapter homeAdapter = new HomeAdapter(getSupportFragmentManager(),mFragments);
        mViewPager.setAdapter(homeAdapter);
        // The limit equals the page count (2), so with both pages kept off-screen, neither
        // fragment is destroyed when the user switches tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setCurrentItem(0);
        // The titles must stay in the same order as mFragments and match its count, one title per
        // page.
        String titles[] = {"一级团队","二级团队"};
        slidingTabLayout.setViewPager(mViewPager,titles);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
