/*
 * Binds each Team member to a row with a circle-cropped avatar loaded by Glide, the nickname, the
 * registration time and a valid or invalid icon. It uses the adapter's own getContext, so no
 * Context is passed in.
 */
package com.nordador.kaminshenghuo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.Team;

import java.util.List;

public class MyGroupAdapter extends BaseQuickAdapter<Team, BaseViewHolder> implements LoadMoreModule {
    public MyGroupAdapter(int layoutResId, List<Team> data) {
        super(layoutResId, data);
    }

    public MyGroupAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, Team item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        Glide.with(getContext()).load(item.getHead_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);

        helper.setText(R.id.tv_name, item.getNick());
        helper.setText(R.id.tv_time, item.getRegistr_time());
        // A first_login of "F" shows the valid icon and any other value shows the invalid one.
        // equals is called on the value itself, so a null first_login throws NullPointerException.
        if (item.getFirst_login().equals("F")) {
            helper.setImageResource(R.id.iv_valid, R.mipmap.icon_team_valid);
        } else {
            helper.setImageResource(R.id.iv_valid, R.mipmap.icon_team_invalid);
        }
    }
}
