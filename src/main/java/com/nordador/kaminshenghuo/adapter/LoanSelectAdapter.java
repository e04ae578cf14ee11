/*
 * Supplies one LoanClassifyFragment page per HotBank in the given list, titled with the bank name,
 * with the list size as the page count. FragmentStatePagerAdapter calls getItem only when it needs
 * a new fragment for a position.
 */
package com.nordador.kaminshenghuo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.ui.loan.loan_classify.LoanClassifyFragment;

import java.util.ArrayList;
import java.util.List;

//贷款好物精选的适配器
public class LoanSelectAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<HotBank> list;

    public LoanSelectAdapter(FragmentManager fm, List<HotBank> banks) {
        super(fm);
        list = banks;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds list.size() fragments, each one made for the bank at position, and returns the
        // one at that index, so the result is always for that bank.
        fragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LoanClassifyFragment loanSelectFragment = LoanClassifyFragment.newInstance(list.get(position));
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
