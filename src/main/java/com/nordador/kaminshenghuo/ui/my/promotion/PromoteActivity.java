/*
 * Hosts three promotion-order tabs in a ViewPager (own orders, first-level team and second-level
 * team), with a SlidingTabLayout giving each tab its title.
 */
package com.nordador.kaminshenghuo.ui.my.promotion;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.HomeAdapter;
import com.nordador.kaminshenghuo.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推广：我的订单、一级团队订单、二级团队订单
 */
public class PromoteActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promote;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的推广");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyPromoteFragment());
        fragments.add(new MyAclassGroupFragment());
        fragments.add(new MyBclassGroupFragment());
        ViewPager viewPager = findViewById(R.id.vp_main);
        viewPager.setAdapter(new HomeAdapter(getSupportFragmentManager(), fragments));
        // Keeping all three pages alive lets each fragment load its data once instead of being
        // rebuilt as the user swipes between tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        SlidingTabLayout slidingTabLayout = findViewById(R.id.stl_main);
        // Titles map to fragments by position, so this array and the fragment list above must keep
        // the same order and length.
        slidingTabLayout.setViewPager(viewPager, new String[]{"我的订单", "一级团队", "二级团队"});
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
