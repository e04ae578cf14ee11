/*
 * Row of dot indicators for a ViewPager. The constructor adds one ImageView per page to the given
 * LinearLayout, with the first dot selected. Once the caller registers this object as the pager's
 * page-change listener, each page selection lights exactly one dot. Only onPageSelected does work;
 * the scroll callbacks are empty.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.nordador.kaminshenghuo.R;

import java.util.ArrayList;
import java.util.List;

public class PageIndicator implements ViewPager.OnPageChangeListener {
    private static final String TAG = "PageIndicator";

    private List<ImageView> mImgList;

    private int mPageCount;

    private int img_select;
    private int img_unSelect;

    public PageIndicator(Context context, LinearLayout layout, int pageCount) {
        mPageCount = pageCount;

        mImgList = new ArrayList<>();

        img_select = R.drawable.dot_white;
        img_unSelect = R.drawable.dot_opa;

        for (int i = 0; i < mPageCount; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            // Margins and size are raw pixels, not dp. Each dot is 20 by 20 pixels with 10 pixels
            // on either side, so it looks smaller on denser screens.
            params.leftMargin = 10;
            params.rightMargin = 10;
            params.height = 20;
            params.width = 20;
            if (i == 0) {
                imageView.setBackgroundResource(img_select);
            } else {
                imageView.setBackgroundResource(img_unSelect);
            }
            layout.addView(imageView, params);
            mImgList.add(imageView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every dot is reset each time, so the previously lit dot is cleared without being
        // tracked.
        for (int i = 0; i < mPageCount; i++) {
            // The modulo maps a larger or looping adapter onto the dots: with 3 dots, position 7
            // gives 7 % 3 = 1, which lights the second dot. With zero pages the loop body never
            // runs, so no modulo by zero happens.
            if (position % mPageCount == i) {
                mImgList.get(i).setBackgroundResource(img_select);
                Log.i(TAG, "onPageSelected: ");
            } else {
                mImgList.get(i).setBackgroundResource(img_unSelect);
                Log.i(TAG, "onPageUNSelected: ");
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
