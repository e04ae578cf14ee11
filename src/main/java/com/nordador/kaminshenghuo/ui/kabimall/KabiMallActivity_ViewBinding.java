/*
 * Binds KabiMallActivity's fields to views in its layout and routes six clickable views to its
 * onViewClicked. Each view is found by id in the source view and checked against the field's type;
 * a missing view or a wrong type fails with the quoted field description. Clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners after clearing every
 * activity field. The add button has no activity field and is held only for its listener.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.nordador.kaminshenghuo.R;
import com.lihang.ShadowLayout;

public class KabiMallActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private KabiMallActivity target;

  /**
   * Views that received a click listener; they are held so unbind can remove each listener once
   * the activity fields are cleared.
   */
  private View llBackClickView;
  private View tvMoreClickView;
  private View tvMoreAreaClickView;
  private View slAuctionAreaClickView;
  private View slVirtualAreaClickView;
  private View ivBlueAddClickView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole window
   * content.
   */
  public KabiMallActivity_ViewBinding(KabiMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KabiMallActivity_ViewBinding(KabiMallActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, then cast into the field and given a
    // listener, so the same view is not searched twice.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards the clicked view to the same onViewClicked, which then switches
        // on the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcvTodayGood = Utils.findRequiredViewAsType(source, R.id.rcv_today_good, "field 'rcvTodayGood'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_area, "field 'tvMoreArea' and method 'onViewClicked'");
    target.tvMoreArea = Utils.castView(view, R.id.tv_more_area, "field 'tvMoreArea'", TextView.class);
    tvMoreAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivAreaLogo1 = Utils.findRequiredViewAsType(source, R.id.iv_area_logo1, "field 'ivAreaLogo1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sl_auction_area, "field 'slAuctionArea' and method 'onViewClicked'");
    target.slAuctionArea = Utils.castView(view, R.id.sl_auction_area, "field 'slAuctionArea'", ShadowLayout.class);
    slAuctionAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivAreaLogo2 = Utils.findRequiredViewAsType(source, R.id.iv_area_logo2, "field 'ivAreaLogo2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sl_virtual_area, "field 'slVirtualArea' and method 'onViewClicked'");
    target.slVirtualArea = Utils.castView(view, R.id.sl_virtual_area, "field 'slVirtualArea'", ShadowLayout.class);
    slVirtualAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
    target.tvClassifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_classify_title, "field 'tvClassifyTitle'", TextView.class);
    target.tvAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'tvAreaTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.llGoodProduct = Utils.findRequiredViewAsType(source, R.id.ll_good_product, "field 'llGoodProduct'", LinearLayout.class);
    // This view fills no field, so the failure message names only the method, and the view is kept
    // only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_blue_add, "method 'onViewClicked'");
    ivBlueAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KabiMallActivity target = this.target;
    // A second call finds target already null and throws, so the listener fields below are never
    // touched after they were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.rcvTodayGood = null;
    target.tvMoreArea = null;
    target.ivAreaLogo1 = null;
    target.slAuctionArea = null;
    target.ivAreaLogo2 = null;
    target.slVirtualArea = null;
    target.llArea = null;
    target.relativeToobar = null;
    target.tvClassifyTitle = null;
    target.tvAreaTitle = null;
    target.tablayout = null;
    target.viewPager = null;
    target.srlRefresh = null;
    target.appBar = null;
    target.llGoodProduct = null;

    // Each listener is an anonymous object that refers to the activity, so removing it stops the
    // views from keeping the activity reachable after unbinding.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvMoreClickView.setOnClickListener(null);
    tvMoreClickView = null;
    tvMoreAreaClickView.setOnClickListener(null);
    tvMoreAreaClickView = null;
    slAuctionAreaClickView.setOnClickListener(null);
    slAuctionAreaClickView = null;
    slVirtualAreaClickView.setOnClickListener(null);
    slVirtualAreaClickView = null;
    ivBlueAddClickView.setOnClickListener(null);
    ivBlueAddClickView = null;
  }
}
