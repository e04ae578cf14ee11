/*
 * Banner image loader that loads each path with Glide, center-crops it to the view, then rounds
 * its corners by eight density-independent pixels.
 */
package com.nordador.kaminshenghuo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图圆角图片加载（Glide）
 */
public class GlideRounderImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        int radius = DisplayUtil.dip2px(context, 8);
        // Order matters: cropping first fixes the visible area, then the corners are rounded on
        // that result; swapping them would let the crop cut the rounded edges off.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }
}
