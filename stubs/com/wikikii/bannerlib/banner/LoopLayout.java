// Stand-in for wikikii bannerlib (not served by any registry): a looping ViewPager banner: one page per BannerInfo (ImageView from the app's loader), dots, auto-play every loop_ms, taps reported with the index; it keeps its BannerBgContainer on the current page.
// Pages slide plainly: loop_duration, scale animation and loop style (only Empty is used) are not rendered here.
package com.wikikii.bannerlib.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

import java.util.ArrayList;

public class LoopLayout extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private ArrayList<BannerInfo> data = new ArrayList<>();
    private int loopMs = 3000;
    private IndicatorLocation indicatorLocation = IndicatorLocation.Center;
    private OnDefaultImageViewLoader imageLoader;
    private OnBannerItemClickListener itemClickListener;
    private BannerBgContainer bannerBgContainer;
    private boolean looping;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (looping && data.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size());
                postDelayed(this, loopMs);
            }
        }
    };

    public LoopLayout(Context context) {
        this(context, null);
    }

    public LoopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setPadding(dp(10), dp(8), dp(10), dp(8));
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
                if (bannerBgContainer != null) {
                    bannerBgContainer.showPage(position);
                }
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setLoop_ms(int loopMs) {
        this.loopMs = loopMs;
    }

    public void setLoop_duration(int loopDuration) {
    }

    public void setScaleAnimation(boolean scaleAnimation) {
    }

    public void setLoop_style(LoopStyle loopStyle) {
    }

    public void setIndicatorLocation(IndicatorLocation location) {
        this.indicatorLocation = location;
    }

    public void initializeData(Context context) {
        int horizontal = indicatorLocation == IndicatorLocation.Left ? Gravity.START
                : indicatorLocation == IndicatorLocation.Right ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | horizontal;
        indicator.requestLayout();
    }

    public void setOnLoadImageViewListener(OnDefaultImageViewLoader loader) {
        this.imageLoader = loader;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setBannerBgContainer(BannerBgContainer container) {
        this.bannerBgContainer = container;
        container.showPage(viewPager.getCurrentItem());
    }

    public void setLoopData(ArrayList<BannerInfo> loopData) {
        this.data = loopData;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = imageLoader.createImageView(container.getContext());
                imageLoader.onLoadImageView(imageView, data.get(position).url);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onBannerClick(position, data);
                        }
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        indicator.removeAllViews();
        for (int i = 0; data.size() > 1 && i < data.size(); i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(new View(getContext()), lp);
        }
        selectDot(0);
        if (looping) {
            startLoop();
        }
    }

    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(shape);
        }
    }

    public void startLoop() {
        looping = true;
        removeCallbacks(loop);
        postDelayed(loop, loopMs);
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(loop);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            removeCallbacks(loop);
            postDelayed(loop, loopMs);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }
}
