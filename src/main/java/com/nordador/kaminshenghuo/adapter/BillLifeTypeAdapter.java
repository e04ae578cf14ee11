/*
 * Lists plain strings, one per row, as the life-bill type choices, reusing the province item
 * layout. Data arrives through notifyDataSetStringChanged, which stores the list and refreshes the
 * view.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseAdapter;
import com.nordador.kaminshenghuo.enety.City;

import java.util.List;

/**
 * 生活账单类型列表
 */

public class BillLifeTypeAdapter extends BaseAdapter<BillLifeTypeAdapter.ViewHolder> {

    private List<String> list;

    public BillLifeTypeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BillLifeTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BillLifeTypeAdapter.ViewHolder(getInflater().inflate(R.layout.province_item_layout, null));
    }

    @Override
    public void onBindViewHolder(@NonNull BillLifeTypeAdapter.ViewHolder holder, int position) {
        // Each row shows its string in the tv_bankName text view.
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        // Before any data has been supplied the list is null, and the adapter reports zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public void notifyDataSetChanged(List<City> list) {

    }

    @Override
    public void notifyDataSetStringChanged(List<String> list) {
        this.list = list;
        super.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bankName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_bankName = itemView.findViewById(R.id.tv_bankName);

        }

        public void setData(String strdata) {
            tv_bankName.setText(strdata);
        }
    }
}
