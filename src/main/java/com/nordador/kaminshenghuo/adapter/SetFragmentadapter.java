/*
 * Backs a ViewPager whose pages are WithTypeListFragment instances, one per entry in tagNUList,
 * titled by the entry at the same index in tagList. refresh swaps both lists and notifies the
 * pager. Because getItemPosition reports POSITION_NONE, every existing page is dropped and
 * requested again through getItem.
 */
package com.nordador.kaminshenghuo.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordador.kaminshenghuo.fragment.WithTypeListFragment;

import java.util.ArrayList;
import java.util.List;

public class SetFragmentadapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    /**
     * Titles indexed in parallel with tagNUList; it needs at least as many entries, or
     * getPageTitle throws for the higher positions.
     */
    private List<String> tagList;
    private List<String> tagNUList;

    public SetFragmentadapter(FragmentManager fm, List<String> tagList, List<String> tagNUList) {
        super(fm);
        this.tagList = tagList;
        this.tagNUList = tagNUList;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a fragment for every tag on each call and returns only the one at position, so
        // no pages are kept between calls.
        fragments = new ArrayList<>();
        for (int i = 0; i < tagNUList.size(); i++) {

            WithTypeListFragment withTypeListFragment = WithTypeListFragment.newInstance(tagNUList.get(i));
            fragments.add(withTypeListFragment);
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return tagNUList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tagList.get(position);
    }

    /**
     * Returning null gives the pager no saved state to restore fragments from.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and re-request every page after
        // notifyDataSetChanged, so refresh shows the new lists.
        return POSITION_NONE;
    }

    public void refresh(List<String> tagList, List<String> tagNUList) {
        this.tagList = tagList;
        this.tagNUList = tagNUList;
        notifyDataSetChanged();
    }

    public void refreshFragment() {
        fragments = new ArrayList<>();
        for (int i = 0; i < tagNUList.size(); i++) {
            WithTypeListFragment withTypeListFragment = WithTypeListFragment.newInstance(tagNUList.get(i));
            fragments.add(withTypeListFragment);
        }
    }
}
