/*
 * Builds one MerchantDetailFragment per bank offer entry and titles each page with the bank name
 * at the same position. The count follows bankPreferList, so bankNames must be at least that long.
 */
package com.nordador.kaminshenghuo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal.MerchantDetailFragment;

import java.util.List;

//商户详情：按银行分页展示优惠
public class YouhuiDetailAdapter extends FragmentStatePagerAdapter {

    private List<String> bankNames;
    private List<YouhuiDetailBean.BankPreferListBean> bankPreferList;

    public YouhuiDetailAdapter(FragmentManager fm, List<String> bankNames, List<YouhuiDetailBean.BankPreferListBean> bankPreferList) {
        super(fm);
        this.bankNames = bankNames;
        this.bankPreferList = bankPreferList;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made from the entry whenever the pager asks for this position.
        return MerchantDetailFragment.newInstance(bankPreferList.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return bankNames.get(position);
    }

    @Override
    public int getCount() {
        return bankPreferList.size();
    }
}
