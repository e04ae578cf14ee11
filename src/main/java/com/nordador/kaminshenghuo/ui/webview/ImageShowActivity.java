/*
 * The inner adapter builds one ImageView per requested position, loads its URL through GlideUtils
 * and removes the view when the pager releases it. The page count comes straight from the infos
 * list read in getIntent, so infos must be set before initView attaches the adapter.
 */
package com.nordador.kaminshenghuo.ui.webview;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 网页图片大图浏览：infos 为页面上的图片地址，左右滑动切换，点击关闭
 */
public class ImageShowActivity extends BaseActivity {

    private List<String> infos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_show;
    }

    @Override
    protected void getIntent(Intent intent) {
        // A missing extra becomes an empty list, giving a pager with zero pages instead of a null
        // count.
        infos = intent.getStringArrayListExtra("infos");
        if (infos == null) {
            infos = new ArrayList<>();
        }
    }

    @Override
    protected void initView() {
        ViewPager vpImage = findViewById(R.id.vp_image);
        vpImage.setAdapter(new ImagePagerAdapter());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return infos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh view is made for each position; nothing is reused, and destroyItem removes
            // it when the pager lets it go.
            ImageView imageView = new ImageView(ImageShowActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            GlideUtils.loadImage(ImageShowActivity.this, imageView, infos.get(position));
            // Added at full size with FIT_CENTER, so the image scales to fit without cropping.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
