/*
 * Returns the fragments in the given list by position, and the page count is that list's size.
 */
package com.nordador.kaminshenghuo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

//首页底部导航及各页面 tab 的 ViewPager 适配器
public class HomeAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, so the caller's list decides which pages exist.
     */
    private List<Fragment> fragments;

    public HomeAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
