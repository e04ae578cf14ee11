/*
 * Connects HomeMallFragment's bound fields to views in the inflated layout and routes taps on five
 * of those views to onViewClicked. The constructor finds each id in source and casts it, and it
 * fails when a view is missing or has the wrong type. The five clickable views are also kept in
 * separate fields so unbind can detach their listeners after the fragment's fields have been
 * cleared. unbind may run only once; a second call throws.
 */
package com.nordador.kaminshenghuo.ui.mall.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.nordador.kaminshenghuo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class HomeMallFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the sign that the bindings are already cleared.
   */
  private HomeMallFragment target;

  /**
   * These five references are kept apart from the target's fields because unbind nulls those
   * fields before it removes the listeners.
   */
  private View tvGoldNumView;

  private View edSearchMainView;

  private View llLeft1View;

  private View rlRight1View;

  private View rlRight2View;

  public HomeMallFragment_ViewBinding(final HomeMallFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, and it appears in the error
    // raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_gold_num, "field 'tvGoldNum' and method 'onViewClicked'");
    target.tvGoldNum = Utils.castView(view, R.id.tv_gold_num, "field 'tvGoldNum'", TextView.class);
    tvGoldNumView = view;
    // DebouncingOnClickListener drops repeat taps that arrive too quickly. It then passes the view
    // to onViewClicked, which chooses its branch by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.ivMyIcon = Utils.findRequiredViewAsType(source, R.id.iv_my_icon, "field 'ivMyIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ed_search_main, "field 'edSearchMain' and method 'onViewClicked'");
    target.edSearchMain = Utils.castView(view, R.id.ed_search_main, "field 'edSearchMain'", TextView.class);
    edSearchMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLeftTitle = Utils.findRequiredViewAsType(source, R.id.iv_left_title, "field 'ivLeftTitle'", ImageView.class);
    target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_icon, "field 'ivLeftIcon'", ImageView.class);
    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tvLeftTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left_1, "field 'llLeft1' and method 'onViewClicked'");
    target.llLeft1 = Utils.castView(view, R.id.ll_left_1, "field 'llLeft1'", LinearLayout.class);
    llLeft1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightTitle1 = Utils.findRequiredViewAsType(source, R.id.iv_right_title_1, "field 'ivRightTitle1'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'ivRight1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right_1, "field 'rlRight1' and method 'onViewClicked'");
    target.rlRight1 = Utils.castView(view, R.id.rl_right_1, "field 'rlRight1'", RelativeLayout.class);
    rlRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightTitle2 = Utils.findRequiredViewAsType(source, R.id.iv_right_title_2, "field 'ivRightTitle2'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_right_2, "field 'rlRight2' and method 'onViewClicked'");
    target.rlRight2 = Utils.castView(view, R.id.rl_right_2, "field 'rlRight2'", RelativeLayout.class);
    rlRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvRightTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_right_title1, "field 'tvRightTitle1'", TextView.class);
    target.tvRightTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_right_title2, "field 'tvRightTitle2'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeMallFragment target = this.target;
    // Guards against a second unbind, since after the first one both target and the saved click
    // views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference so the fragment no longer holds a view hierarchy that has been
    // destroyed.
    target.tvGoldNum = null;
    target.ivMyIcon = null;
    target.edSearchMain = null;
    target.ivLeftTitle = null;
    target.ivLeftIcon = null;
    target.tvLeftTitle = null;
    target.llLeft1 = null;
    target.ivRightTitle1 = null;
    target.ivRight1 = null;
    target.rlRight1 = null;
    target.ivRightTitle2 = null;
    target.ivRight2 = null;
    target.rlRight2 = null;
    target.tablayout = null;
    target.viewPager = null;
    target.tvRightTitle1 = null;
    target.tvRightTitle2 = null;
    target.appBar = null;
    target.header = null;
    target.refreshLayout = null;

    // Listeners are removed through the saved references, because the target's fields are already
    // null at this point.
    tvGoldNumView.setOnClickListener(null);
    tvGoldNumView = null;
    edSearchMainView.setOnClickListener(null);
    edSearchMainView = null;
    llLeft1View.setOnClickListener(null);
    llLeft1View = null;
    rlRight1View.setOnClickListener(null);
    rlRight1View = null;
    rlRight2View.setOnClickListener(null);
    rlRight2View = null;
  }
}
