/*
 * Sends web pages and images to WeChat through the Umeng share SDK and opens the WeChat app.
 * shareWeb shows a picker limited to WeChat friends and Moments, while WxBitmapShare shares
 * straight to the one platform given.
 */
package com.nordador.kaminshenghuo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 微信分享（友盟）
 */
public class ShareUtils {

    private static final String WX_PACKAGE = "com.tencent.mm";

    private ShareUtils() {
    }

    /**
     * 分享网页到微信好友、朋友圈
     *
     * @param imageUrl 缩略图地址，为空时用 imageID
     * @param imageID  缩略图资源
     */
    public static void shareWeb(Activity activity, String url, String title, String description,
                                String imageUrl, int imageID) {
        // A non-empty URL takes priority; otherwise the drawable resource imageID is the
        // thumbnail.
        UMImage thumb = TextUtils.isEmpty(imageUrl) ? new UMImage(activity, imageID) : new UMImage(activity, imageUrl);
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(description);
        // setDisplayList limits the picker to the two WeChat targets, and open() shows it rather
        // than sharing straight away.
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .open();
    }

    /**
     * 分享图片到指定平台
     */
    public static void WxBitmapShare(Activity activity, Bitmap bitmap, SHARE_MEDIA media) {
        // share() skips the picker and sends to media right away.
        new ShareAction(activity)
                .setPlatform(media)
                .withMedia(new UMImage(activity, bitmap))
                .share();
    }

    /**
     * 打开微信
     */
    public static void jumpWx(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(WX_PACKAGE);
        // No launch intent means WeChat is not installed (or has no launcher entry), so the user
        // gets a toast instead of a crash.
        if (intent == null) {
            ToastUtils.showLong("您需要安装微信客户端");
            return;
        }
        // NEW_TASK allows the call from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
