/*
 * Supplies one AuctionSelectFragment page per HotBank in the given list, with the bank name as the
 * tab title and the list size as the page count. The list reference is kept as given, so its size
 * and order decide what the pager shows.
 */
package com.nordador.kaminshenghuo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.ui.kabimall.AuctionSelectFragment;

import java.util.ArrayList;
import java.util.List;

//卡比商城好物竞拍的适配器
public class KabiMallSelectAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<HotBank> list;

    public KabiMallSelectAdapter(FragmentManager fm, List<HotBank> banks) {
        super(fm);
        list = banks;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a fresh list of list.size() fragments, all made for the bank at position, and
        // returns the one at that index.
        fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AuctionSelectFragment loanSelectFragment = AuctionSelectFragment.newInstance(list.get(position));
            fragments.add(loanSelectFragment);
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
