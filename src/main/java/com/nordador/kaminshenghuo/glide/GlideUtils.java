/*
 * Static helpers that start a Glide load of a URL string into an ImageView in one of three shapes:
 * unchanged, center-cropped with rounded corners, or circle-cropped. Each shape has a second
 * variant that takes a drawable resource id.
 */
package com.nordador.kaminshenghuo.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.nordador.kaminshenghuo.glide.transform.RoundTransformation;

/**
 * 图片加载：普通、圆角、圆形
 */
public class GlideUtils {
    //圆角大小(dp)
    private static final int ROUND_RADIUS = 5;

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private GlideUtils() {
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The same resource id is used both while loading and when the load fails.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * ROUND_RADIUS is given in dp, and RoundTransformation turns it into pixels with the screen
     * density, so 5 dp becomes 10 px at density 2.
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundTransformation(context, ROUND_RADIUS)))
                .into(imageView);
    }

    public static void loadRoundImage(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundTransformation(context, ROUND_RADIUS))
                        .placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    public static void loadCircleImage(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
