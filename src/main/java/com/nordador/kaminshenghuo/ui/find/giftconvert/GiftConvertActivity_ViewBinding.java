/*
 * Connects GiftConvertActivity's title, back button, title image, tab layout and pager to views
 * found under a source view. It also wires a debounced click on the back button to onViewClicked.
 * unbind sets every field back to null and clears that listener. Once the bindings are cleared,
 * calling unbind again throws IllegalStateException.
 */
package com.nordador.kaminshenghuo.ui.find.giftconvert;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.view.NoScrollViewPager;

public class GiftConvertActivity_ViewBinding implements Unbinder {
  private GiftConvertActivity target;

  private View view2131231544;

  public GiftConvertActivity_ViewBinding(GiftConvertActivity target) {
    // Uses the window's decor view as the root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public GiftConvertActivity_ViewBinding(final GiftConvertActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    // Kept so unbind can detach the back button's listener.
    view2131231544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivMiaoshaTitle = Utils.findRequiredViewAsType(source, R.id.iv_miaosha_title, "field 'ivMiaoshaTitle'", ImageView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    GiftConvertActivity target = this.target;
    // The target is cleared first, so a second unbind fails here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.ivMiaoshaTitle = null;
    target.tablayout = null;
    target.viewPager = null;

    // Without this, the listener would keep a reference to the finished activity.
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
  }
}
