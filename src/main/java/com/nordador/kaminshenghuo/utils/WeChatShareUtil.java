/*
 * Shares a bitmap to WeChat through Umeng's ShareAction. getInstance creates a new instance bound
 * to the calling Activity on every call, and sharePic picks either the chat target or the moments
 * target from the scene value.
 */
package com.nordador.kaminshenghuo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * 微信图片分享（通过友盟）
 */
public class WeChatShareUtil {

    /** 微信好友 */
    private static final int SCENE_SESSION = 0;

    private final Activity activity;

    private WeChatShareUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param context 发起分享的 Activity
     */
    public static WeChatShareUtil getInstance(Context context) {
        // The context must be an Activity; any other Context type throws ClassCastException here.
        return new WeChatShareUtil((Activity) context);
    }

    /**
     * @param scene 0：微信好友，1：朋友圈
     */
    public void sharePic(Bitmap bitmap, int scene) {
        // Only 0 maps to WEIXIN; every other value, not just 1, maps to WEIXIN_CIRCLE.
        new ShareAction(activity)
                .setPlatform(scene == SCENE_SESSION ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(new UMImage(activity, bitmap))
                .share();
    }
}
