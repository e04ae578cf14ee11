/*
 * Lists city names on top of the project's BaseAdapter: data arrives through
 * notifyDataSetChanged(List), which swaps in the new list and then triggers a full RecyclerView
 * refresh.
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

public class CityItemAdapter extends BaseAdapter<CityItemAdapter.ViewHolder> {

    /**
     * Null until the first notifyDataSetChanged(List) call.
     */
    private List<City> list;

    public CityItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void notifyDataSetChanged(List<City> list) {
        // Assigned before super.notifyDataSetChanged so that the rebind that follows reads the new
        // list.
        this.list = list;
        super.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetStringChanged(List<String> list) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the base class, built from the context given to the constructor.
        View view = getInflater().inflate(R.layout.city_item_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.setData(list.get(position).getCityName());
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has arrived, so no row is bound before data exists.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the city name despite the view id tv_bankName.
         */
        TextView tv_bankName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_bankName = itemView.findViewById(R.id.tv_bankName);
        }

        public void setData(String str) {
            tv_bankName.setText(str);
        }
    }
}
