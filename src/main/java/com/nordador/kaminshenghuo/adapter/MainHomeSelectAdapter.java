/*
 * Pages the given mall fragments and titles each with the HotBank name at the same position. The
 * page count comes from the bank list, so the fragment list must hold an entry for every bank
 * position.
 */
package com.nordador.kaminshenghuo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.ui.mall.home_ver2.MainMallSelectFragment;

import java.util.List;

//商城首页分类标签的适配器
public class MainHomeSelectAdapter extends FragmentStatePagerAdapter {

    private List<MainMallSelectFragment> fragments;
    private List<HotBank> list;

    public MainHomeSelectAdapter(FragmentManager fm, List<MainMallSelectFragment> fragments, List<HotBank> list) {
        super(fm);
        this.fragments = fragments;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }

    @Override
    public int getCount() {
        // The bank list size, not the fragment list size, sets the page count.
        return list.size();
    }
}
