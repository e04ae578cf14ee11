/*
 * Lists banks with name and logo: onBindViewHolder writes the name straight into the holder's
 * TextView and loads the logo with Glide, falling back to the bundled icon_cir drawable when a
 * Bank has no logo URL.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.Bank;

import java.util.List;

public class ChooseLogoBankItemAdapter extends RecyclerView.Adapter<ChooseLogoBankItemAdapter.ViewHolder> {

    /**
     * Stored as the caller's reference; must not be null, since getItemCount reads its size.
     */
    private List<Bank> list;
    private Context context;
    private LayoutInflater inflater;

    public ChooseLogoBankItemAdapter(List<Bank> list, Context context) {
        this.list = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.chooselogobank_item_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Bank bank = list.get(position);
        String bankName = bank.getBankName();
        String bankLogo = bank.getBankLogo();
        holder.tv_bankName.setText(bankName);
        // Only a null logo uses icon_cir; an empty string is still handed to Glide as the source.
        if (bankLogo != null) {
            // Glide.with(context) ties the request to that context's lifecycle, and into()
            // replaces any earlier request on the recycled ImageView, so a fast scroll does not
            // leave another bank's logo behind.
            Glide.with(context).load(bankLogo).into(holder.iv_bankLogo);
        } else {
            Glide.with(context).load(R.drawable.icon_cir).into(holder.iv_bankLogo);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_bankName;
        ImageView iv_bankLogo;

        /**
         * Both views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_bankName = itemView.findViewById(R.id.tv_bankName);
            iv_bankLogo = itemView.findViewById(R.id.iv_bankLogo);
        }

        public void setData(String str) {

        }
    }
}
