/*
 * Supplies one VirtualSelectFragment per HotBank to a ViewPager, titled with the bank's name.
 * getCount and getPageTitle read the list held by reference. getItem builds a new fragment for
 * every bank on each call before returning the one at the requested position.
 */
package com.nordador.kaminshenghuo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class VirtualSelectFragmentAdapter extends FragmentStatePagerAdapter {
    private List<HotBank> list;
    private List<Fragment> fragments;

    public VirtualSelectFragmentAdapter(FragmentManager fm, List<HotBank> list) {
        super(fm);
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Only fragments.get(position) is returned, and the field is replaced on the next call, so
        // the other new fragments are not kept.
        fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            VirtualSelectFragment fragment = VirtualSelectFragment.newInstance(list.get(i));
            fragments.add(fragment);
        }
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }
}
