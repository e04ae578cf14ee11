/*
 * Binds blocked-user entries into rows with nickname, time and round avatar, using the
 * quick-adapter library with its load-more module attached.
 */
package com.nordador.kaminshenghuo.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.BlackUserBean;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackUserBean, BaseViewHolder> implements LoadMoreModule {
    public BlackListAdapter(int layoutResId, @Nullable List<BlackUserBean> data) {
        super(layoutResId, data);
    }

    public BlackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackUserBean item) {
        ImageView mIvAvatar = helper.getView(R.id.iv_avatar);
        // Name and time come straight from the bean; the avatar URL goes to GlideUtils for
        // circular loading.
        helper.setText(R.id.tv_name, item.getNick())
                .setText(R.id.tv_time, item.getCreate_time());
        GlideUtils.loadCircleImage(getContext(), mIvAvatar, item.getHead_url());
    }
}
