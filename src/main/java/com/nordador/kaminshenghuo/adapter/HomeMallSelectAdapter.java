/*
 * Pages one HomeMallSelectFragment per hot bank in a fragment pager, with each page titled by its
 * bank's name. The page count and titles come straight from the list given to the constructor.
 */
package com.nordador.kaminshenghuo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.ui.mall.home.HomeMallSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeMallSelectAdapter extends FragmentPagerAdapter {

    private List<HotBank> list;
    private List<Fragment> fragments;

    public HomeMallSelectAdapter(FragmentManager fm, List<HotBank> list) {
        super(fm);
        this.list=list;
    }

    @Override
    public Fragment getItem(int position) {
        // For any position, this builds list.size() fragments, each for the bank at position, and
        // returns the one at that position; FragmentPagerAdapter normally calls getItem only when
        // it has no fragment stored for that page.
        fragments=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            HomeMallSelectFragment homeMallSelectFragment = HomeMallSelectFragment.newInstance(list.get(position));
            fragments.add(homeMallSelectFragment);
        }
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
