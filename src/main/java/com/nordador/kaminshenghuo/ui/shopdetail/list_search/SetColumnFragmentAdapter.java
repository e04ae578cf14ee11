/*
 * Feeds prebuilt fragments to a ViewPager and labels each page with the column tag at the same
 * index.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordador.kaminshenghuo.enety.ColumnBean;

import java.util.List;

public class SetColumnFragmentAdapter extends FragmentStatePagerAdapter {
    private List<ColumnBean> tagList;
    private List<Fragment> fragments;
    public SetColumnFragmentAdapter(FragmentManager fm,List<Fragment> fragments,List<ColumnBean> tagList) {
        super(fm);
        this.tagList = tagList;
        this.fragments = fragments;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return tagList.get(position).getColumn_tag();
    }

    @Override
    public int getCount() {
        // The count comes from the column list, so fragments must hold at least as many entries;
        // ClassifyBusActivity builds both in one loop.
        return tagList.size();
    }
}
