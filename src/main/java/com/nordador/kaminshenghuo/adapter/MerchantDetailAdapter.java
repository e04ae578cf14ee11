/*
 * Pages one fragment per bank offer in a tabbed ViewPager. The page count and tab titles come from
 * bankInfoList, and the pages themselves come from fragments. As a FragmentStatePagerAdapter it
 * may destroy off-screen pages and call getItem again to recreate them.
 */
package com.nordador.kaminshenghuo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordador.kaminshenghuo.enety.MerchantDetailInfo;

import java.util.List;

public class MerchantDetailAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    private List<MerchantDetailInfo.BankPreferListBean> bankInfoList;
    private List<String> tagList;

    //构造方法传值
    public MerchantDetailAdapter(FragmentManager fm) {
        super(fm);
    }

    public MerchantDetailAdapter(FragmentManager fm, List<MerchantDetailInfo.BankPreferListBean> bankInfoList) {
        super(fm);
        this.bankInfoList = bankInfoList;
    }

    public MerchantDetailAdapter(FragmentManager fm, List<Fragment> fragments, List<MerchantDetailInfo.BankPreferListBean> bankInfoList) {
        super(fm);
        this.fragments = fragments;
        this.bankInfoList = bankInfoList;
    }

    //这个方法用来告诉ViewPager有几个View
    @Override
    public int getCount() {
        // The count comes from bankInfoList, so fragments needs at least that many entries.
        // getItem reads fragments, which only the three-argument constructor sets.
        return bankInfoList.size();
    }

    //这个方法用来返回真正有用的View
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab title for a position is the bank name of that bankInfoList entry.
        return bankInfoList.get(position).getBankName();
    }
}
