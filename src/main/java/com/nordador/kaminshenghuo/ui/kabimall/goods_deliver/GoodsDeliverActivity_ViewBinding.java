/*
 * Connects the delivery activity's tab strip, back container and pager from its layout to its
 * fields, and sends back clicks to onViewClicked. The one-argument constructor searches the
 * window's decor view. unbind nulls the fields and removes the listener.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_deliver;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;

public class GoodsDeliverActivity_ViewBinding implements Unbinder {
  private GoodsDeliverActivity target;

  private View llBackView;

  public GoodsDeliverActivity_ViewBinding(GoodsDeliverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDeliverActivity_ViewBinding(final GoodsDeliverActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks stl_main or the view cannot be cast to SlidingTabLayout.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'slidingTabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // finish runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GoodsDeliverActivity target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.llBack = null;
    target.mViewPager = null;

    // The listener is removed so the back view no longer holds the activity through the anonymous
    // listener.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
