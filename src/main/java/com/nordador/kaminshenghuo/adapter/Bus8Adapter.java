/*
 * Shows a grid of menu entries, each with a title and an icon loaded from its URL or a default
 * picture. Only the entry at position 1 reacts to a tap, opening AllCreditCardActivity. refresh
 * swaps in a new list and redraws every row.
 */
package com.nordador.kaminshenghuo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.FunctionMenu;
import com.nordador.kaminshenghuo.ui.allCreditCard.AllCreditCardActivity;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.List;

/**
 * Desc: 八个图标
 */

public class Bus8Adapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<FunctionMenu.ItemsBean> mEntityList;

    public Bus8Adapter(Context mContext, List<FunctionMenu.ItemsBean> mEntityList) {
        this.mContext = mContext;
        this.mEntityList = mEntityList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the item layout's sizing without
        // adding it twice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_bus8, parent, false);
        return new DemoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        FunctionMenu.ItemsBean entity = mEntityList.get(position);
        DemoViewHolder demoHolder = (DemoViewHolder) holder;
        demoHolder.mText.setText(entity.getTitle());
        String img_url = entity.getImg_url();
        // An empty icon URL loads the bundled nobitmap drawable instead of leaving the image
        // empty.
        if (AppUtil.isNotEmpty(img_url)) {
            //加载图片
            Glide.with(mContext)
                    .load(img_url)//图片路径
                    .into(demoHolder.ivBus8Img);
        } else {
            //加载默认图片
            Glide.with(mContext)
                    .load(R.drawable.nobitmap)
                    .into(demoHolder.ivBus8Img);
        }

        //整体布局的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the position captured at bind time; a tap on any other item does
                // nothing.
                if (position == 1){
                    mContext.startActivity(new Intent(mContext, AllCreditCardActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mEntityList.size();
    }

    /**
     * Replaces the backing list reference and redraws every row; passing null would make
     * getItemCount fail.
     */
    public void refresh(List<FunctionMenu.ItemsBean> list) {
        this.mEntityList = list;
        notifyDataSetChanged();
    }

    private class DemoViewHolder extends RecyclerView.ViewHolder {

        private TextView    mText;
        private ImageView ivBus8Img;

        public DemoViewHolder(View itemView) {
            super(itemView);
            mText = (TextView) itemView.findViewById(R.id.tv_bus8_label);
            ivBus8Img = (ImageView) itemView.findViewById(R.id.iv_bus8_img);
        }
    }
}
