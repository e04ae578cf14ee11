/*
 * Shows a list of image URL strings as logo tiles in a RecyclerView, loading each one with Glide.
 * The inflater is built once in the constructor from the given context and reused for every row.
 * stringList is held as given, so it must be non-null, and its size drives getItemCount.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.List;

public class MallChildAdapter extends RecyclerView.Adapter<MallChildAdapter.ViewHolder>{
    private List<String> stringList;
    private Context context;
    private LayoutInflater inflater;

    public MallChildAdapter(List<String> stringList,Context context) {
        this.stringList = stringList;
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MallChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.mallchildadapter_layout,null);
        MallChildAdapter.ViewHolder viewHolder=new MallChildAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MallChildAdapter.ViewHolder holder, int position) {
        String string=stringList.get(position);
        // When AppUtil.isNotEmpty rejects the string, the row loads the nobitmap drawable instead,
        // so a recycled row does not keep the previous row's logo.
        if (AppUtil.isNotEmpty(string)){
            Glide.with(context).load(string).into(holder.iv_mallTypeLogo);
        }else{
            Glide.with(context).load(R.drawable.nobitmap).into(holder.iv_mallTypeLogo);
        }
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    /**
     * Caches the logo ImageView once per holder so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_mallTypeLogo;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_mallTypeLogo=(ImageView)itemView.findViewById(R.id.iv_mallTypeLogo);

        }
    }
}
