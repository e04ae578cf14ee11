/*
 * Plain RecyclerView adapter showing one bank name per Bank in the list passed to the constructor.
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
import com.nordador.kaminshenghuo.enety.Bank;

import java.util.List;

public class ChooseBankItemAdapter extends RecyclerView.Adapter<ChooseBankItemAdapter.ViewHolder> {

    /**
     * Stored as the caller's reference, so edits to that list appear after a notify call; it must
     * not be null, since getItemCount reads its size.
     */
    private List<Bank> list;
    private Context context;
    private LayoutInflater inflater;

    public ChooseBankItemAdapter(List<Bank> list, Context context) {
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder inflates choosebank_item_layout through the inflater made in the
        // constructor.
        View view = inflater.inflate(R.layout.choosebank_item_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only getBankName is displayed; other Bank fields are unused here.
        holder.setData(list.get(position).getBankName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_bankName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            tv_bankName = itemView.findViewById(R.id.tv_bankName);
        }

        public void setData(String str) {
            tv_bankName.setText(str);
        }
    }
}
