/*
 * Generated view binding that finds the back button, title, tab strip and pager in a
 * MyselectOrderActivity layout and assigns them to the activity's fields. A debounced click on the
 * back button is forwarded to the activity. unbind() clears those fields and detaches the click
 * listener.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_sold_buy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.view.NoScrollViewPager;

public class MyselectOrderActivity_ViewBinding implements Unbinder {
  private MyselectOrderActivity target;

  private View view7f080338;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public MyselectOrderActivity_ViewBinding(MyselectOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyselectOrderActivity_ViewBinding(final MyselectOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The back view is kept so that unbind() can remove its listener later.
    view7f080338 = view;
    // DebouncingOnClickListener drops rapid repeated taps, so onViewClicked() does not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MyselectOrderActivity target = this.target;
    // Clearing target first means a second unbind() call fails fast instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tablayout = null;
    target.viewPager = null;

    view7f080338.setOnClickListener(null);
    view7f080338 = null;
  }
}
