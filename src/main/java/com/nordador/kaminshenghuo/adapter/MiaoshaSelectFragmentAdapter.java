/*
 * Pages one MiaoshaSelectFragment per HotBank, using the bank's name as the tab title and the list
 * size as the page count. As a FragmentStatePagerAdapter it calls getItem again whenever a
 * destroyed page is needed.
 */
package com.nordador.kaminshenghuo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.ui.find.miaosha.MiaoshaSelectFragment;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MiaoshaSelectFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<HotBank> list;

    public MiaoshaSelectFragmentAdapter(FragmentManager fm, List<HotBank> list) {
        super(fm);
        this.list = list;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        // Each call builds a fresh fragment for every bank and keeps only the one at position, so
        // the work done per call grows with the size of the list.
        fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MiaoshaSelectFragment selectFragment = MiaoshaSelectFragment.newInstance(list.get(i));
            fragments.add(selectFragment);
        }
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName() ;
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
