/*
 * Shows a mixed list of BaseBean items in a RecyclerView using three layouts: a title text, an
 * image, and an image with text. Each item's getViewType picks the layout in getItemViewType, and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then fills that holder by
 * casting the item to BeanOne, BeanTwo or BeanThree according to the holder's class. The list is
 * kept by reference, so the caller owns it and must notify the adapter after changing it.
 */
package com.nordador.kaminshenghuo;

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

import java.util.List;

public class ChooseViewTypeAdapter extends RecyclerView.Adapter {
    /**
     * 多布局
     * 三个不同布局，添加三个标记做区分
     */
    public static final int ONETYPE = 1;
    public static final int TWOTYPE = 2;
    public static final int THREETYPE = 3;
    private List<BaseBean> list;
    /**
     * Taken from the first parent seen in onCreateViewHolder and reused afterwards, both for
     * inflating and for the Glide loads in binding.
     */
    private Context context;
    private LayoutInflater inflater;

    public ChooseViewTypeAdapter( List<BaseBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (context == null) {
            context = parent.getContext();
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        switch (viewType) {
            case ONETYPE:
                view = inflater.inflate(R.layout.titlelayout, parent, false);
                return new TextHolder(view);
            case TWOTYPE:
                view = inflater.inflate(R.layout.imagebaen_layou, parent, false);
                return new ImageHolder(view);
            case THREETYPE:
                view = inflater.inflate(R.layout.basebean_layout, parent, false);
                return new BeanHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The item at this position must be of the class that matches its holder, so each item's
        // getViewType has to agree with its class or the cast throws ClassCastException.
        if (holder instanceof TextHolder) {
            BeanOne beanOne = (BeanOne) list.get(position);
            ((TextHolder) holder).tv_title.setText(beanOne.getTitle());
        }
        if (holder instanceof ImageHolder) {
            BeanTwo beanTwo = (BeanTwo) list.get(position);
            // Glide loads the URL into the ImageView asynchronously, so the image may appear after
            // binding returns.
            Glide.with(context).load(beanTwo.getUrl()).into(((ImageHolder) holder).iv_image);
        }
        if (holder instanceof BeanHolder) {
            BeanThree beanThree = (BeanThree) list.get(position);
            Glide.with(context).load(beanThree.getUrl()).into(((BeanHolder) holder).iv_bean);
            ((BeanHolder) holder).tv_bean.setText(beanThree.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list getItemCount is 0, and this fallback returns the base class's default
        // type.
        if (list.size() > 0) {
            return list.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    private class TextHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public TextHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

    private class ImageHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;

        public ImageHolder(View view) {
            super(view);
            iv_image = view.findViewById(R.id.iv_image);
        }
    }

    private class BeanHolder extends RecyclerView.ViewHolder {
        ImageView iv_bean;
        TextView tv_bean;

        public BeanHolder(View view) {
            super(view);
            iv_bean = view.findViewById(R.id.iv_bean);
            tv_bean = view.findViewById(R.id.tv_bean);
        }
    }
}
