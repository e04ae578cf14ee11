// Stand-in for wikikii bannerlib (not served by any registry): the backdrop behind the banner, one picture per banner (loaded with Glide), showing the current page's.
package com.wikikii.bannerlib.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class BannerBgContainer extends FrameLayout {

    public BannerBgContainer(Context context) {
        super(context);
    }

    public BannerBgContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerBackBg(Context context, List<Object> urls) {
        removeAllViews();
        for (Object url : urls) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(url).into(imageView);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showPage(0);
    }

    public void showPage(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position % getChildCount() ? VISIBLE : INVISIBLE);
        }
    }
}
