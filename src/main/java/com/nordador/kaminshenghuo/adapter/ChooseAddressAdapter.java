/*
 * Binds one shipping address row for choosing: name, phone, full address, a default tag and a
 * selection mark.
 */
package com.nordador.kaminshenghuo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.Address;

import java.util.List;

/**
 * 选择收货地址
 */
public class ChooseAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> implements LoadMoreModule {


    public ChooseAddressAdapter(int layoutResId, List<Address> data) {
        super(layoutResId, data);
    }

    public ChooseAddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Address item) {
        holder.setText(R.id.tv_address_name, item.getName());
        holder.setText(R.id.tv_address_phone, item.getMobile());
        // Address and pcas_detail are joined in that order with no separator between them.
        holder.setText(R.id.tv_address, item.getAddress() + item.getPcas_detail());
        // Only "T" shows the default tag; setVisible false makes it invisible while keeping its
        // space in the layout.
        if ("T".equals(item.getIsdefault())) {
            holder.setVisible(R.id.tv_default, true);
        } else {
            holder.setVisible(R.id.tv_default, false);
        }

        // The checked flag lives on each Address, so the caller sets it and refreshes the row for
        // the mark to change.
        if (item.isChecked()) {
            holder.setBackgroundResource(R.id.iv_address_select, R.mipmap.icon_pay_selected);
        } else {
            holder.setBackgroundResource(R.id.iv_address_select, R.drawable.checkbox_address_normal);
        }

    }
}
