/*
 * Pages MerchantYouhuiFragment instances, one page per coupon entry in mData. As a
 * FragmentPagerAdapter it keeps created fragments and calls getItem only the first time a position
 * is needed.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantYouhuiFragment;

import java.util.ArrayList;
import java.util.List;

public class MerchantDetailViewAdapter extends FragmentPagerAdapter {
    private Context mContext;

    private List<YouhuiDetailBean.BankPreferListBean.PreferListBean> mData; //优惠券列表信息
    private List<Fragment> fragments;

    //构造方法传值
    public MerchantDetailViewAdapter(FragmentManager fm) {
        super(fm);
    }

    public MerchantDetailViewAdapter(FragmentManager fm, List<YouhuiDetailBean.BankPreferListBean.PreferListBean> mData) {
        super(fm);
        this.mData = mData;
    }


    @Override
    public Fragment getItem(int position) {
        // Returns a fragment made from the coupon entry at position. The fragments list is rebuilt
        // on each call rather than kept between calls.
        fragments = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            MerchantYouhuiFragment merchantYouhuiFragment = MerchantYouhuiFragment.NewInstance(mData.get(position));
            fragments.add(merchantYouhuiFragment);
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows mData, which only the two-argument constructor sets.
        return mData.size();
    }
}
