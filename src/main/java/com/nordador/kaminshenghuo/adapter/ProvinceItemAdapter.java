/*
 * Lists Province names in a plain RecyclerView, one province_item_layout row each, with the name
 * written into tv_bankName. The list is kept by reference, so the item count and names follow the
 * caller's list on the next bind or notify.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.Province;

import java.util.List;

public class ProvinceItemAdapter extends RecyclerView.Adapter<ProvinceItemAdapter.ViewHolder> {
    private Context context;
    private List<Province> list;
    private LayoutInflater inflater;

    public ProvinceItemAdapter(List<Province> provinceList, Context context) {
        this.list = provinceList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout_* attributes on the item layout's root view are not turned
        // into layout params here, and RecyclerView supplies default params when it adds the view.
        View view = inflater.inflate(R.layout.province_item_layout, null, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(list.get(position).getProvName());
    }

    @Override
    public int getItemCount() {
        // The count reads the list directly, so it changes as soon as the caller's list changes.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bankName;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_bankName=itemView.findViewById(R.id.tv_bankName);
        }

        public void setData(String data) {
            tv_bankName.setText(data);
        }
    }
}
