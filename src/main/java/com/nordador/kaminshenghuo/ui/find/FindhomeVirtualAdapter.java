/*
 * Pages a list of VirtualConvertBean items across at most two FindConvertFragment pages. Up to
 * three items fit on one page, and every item after the third goes together on a second page.
 * getCount and getItem both derive the split from items.size(), so the list must not change size
 * while the adapter is attached.
 */
package com.nordador.kaminshenghuo.ui.find;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordador.kaminshenghuo.enety.VirtualConvertBean;

import java.util.ArrayList;
import java.util.List;

public class FindhomeVirtualAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private ArrayList<VirtualConvertBean> items;

    public FindhomeVirtualAdapter(FragmentManager manager, ArrayList<VirtualConvertBean> items) {
        super(manager);
        this.items = items;
    }

    /**
     * Rebuilds every page fragment on each call and returns the one at position. With 5 items,
     * page 0 gets items 0 to 2 and page 1 gets items 3 and 4.
     */
    @Override
    public Fragment getItem(int position) {
        fragments = new ArrayList<>();
        ArrayList<VirtualConvertBean> item1 = new ArrayList<>();
        ArrayList<VirtualConvertBean> item2= new ArrayList<>();
        // more than three items: first three on page one, the rest on page two
        if (items.size()>3){
            for (int i = 0; i <items.size() ; i++) {
                if (i<3){
                    item1.add(items.get(i));
                }else {
                    item2.add(items.get(i));
                }
            }
            fragments.add(FindConvertFragment.newInstance(item1));
            fragments.add(FindConvertFragment.newInstance(item2));
        }else {
            item1.addAll(items);
            fragments.add(FindConvertFragment.newInstance(items));
        }

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A list of zero to three items gives one page; an empty list still yields one page, which
        // holds an empty list.
        return  items.size()>3?2:1;
    }
}
