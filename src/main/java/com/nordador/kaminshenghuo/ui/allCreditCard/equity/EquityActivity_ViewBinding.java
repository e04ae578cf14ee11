/*
 * Attaches an EquityActivity to its views. The constructor finds each required view by id, casts
 * it to its field's type and stores it in the activity. It also gives ll_back, tv_not_my_card and
 * tv_confirm_add debouncing click listeners that all call onViewClicked. The one-argument
 * constructor searches the window's decor view. unbind nulls every field and removes the
 * listeners, and it may run only once.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.zhouwei.mzbanner.MZBannerView;

public class EquityActivity_ViewBinding implements Unbinder {
  private EquityActivity target;

  /**
   * The clickable views are also kept here, so unbind can still remove their listeners after it
   * has nulled the activity's fields.
   */
  private View llBackView;

  private View tvNotMyCardView;

  private View tvConfirmAddView;

  @UiThread
  public EquityActivity_ViewBinding(EquityActivity target) {
    // Searching the decor view covers the whole window, so every view in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquityActivity_ViewBinding(final EquityActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is fetched as a plain View first, so it can both be cast into the field and get the
    // click listener. The description names both uses in the error for a missing view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession before it
    // forwards the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_not_my_card, "field 'tvNotMyCard' and method 'onViewClicked'");
    target.tvNotMyCard = Utils.castView(view, R.id.tv_not_my_card, "field 'tvNotMyCard'", TextView.class);
    tvNotMyCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_add, "field 'tvConfirmAdd' and method 'onViewClicked'");
    target.tvConfirmAdd = Utils.castView(view, R.id.tv_confirm_add, "field 'tvConfirmAdd'", TextView.class);
    tvConfirmAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerTop = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'bannerTop'", MZBannerView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.rcvColorList = Utils.findRequiredViewAsType(source, R.id.rcv_color_list, "field 'rcvColorList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityActivity target = this.target;
    // Setting this.target to null before the clearing makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.slidingTabLayout = null;
    target.mViewPager = null;
    target.tvNotMyCard = null;
    target.tvConfirmAdd = null;
    target.bannerTop = null;
    target.tvRightTitle = null;
    target.tvCardTitle = null;
    target.rcvColorList = null;

    // The listeners are removed through the stored views, because the activity's fields were
    // nulled above.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvNotMyCardView.setOnClickListener(null);
    tvNotMyCardView = null;
    tvConfirmAddView.setOnClickListener(null);
    tvConfirmAddView = null;
  }
}
