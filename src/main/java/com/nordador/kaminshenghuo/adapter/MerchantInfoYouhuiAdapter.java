/*
 * Pages ready-made fragments for a merchant's offers: fragments supplies the pages and mData
 * supplies only the count. As a FragmentPagerAdapter it creates each page once through getItem and
 * then keeps it.
 */
package com.nordador.kaminshenghuo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordador.kaminshenghuo.enety.MerchantDetailInfo;

import java.util.List;

public class MerchantInfoYouhuiAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<MerchantDetailInfo.BankPreferListBean.PreferListBean> mData;

    public MerchantInfoYouhuiAdapter(FragmentManager fm) {
        super(fm);
    }

    public MerchantInfoYouhuiAdapter(FragmentManager fm, List<Fragment> fragments, List<MerchantDetailInfo.BankPreferListBean.PreferListBean> mData){
        super(fm);
        this.mData = mData;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // fragments needs at least mData.size() entries, and only the three-argument constructor
        // sets both lists.
        return mData.size();
    }
}
