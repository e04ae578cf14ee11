/*
 * Binds LoanClassifyActivity's six annotated view fields to the inflated layout. It routes clicks
 * on the back view and the drawer-opening view to onViewClicked. Every id is fetched as a required
 * view, so a layout missing any of them fails at bind time. unbind nulls the fields, detaches both
 * listeners through the views saved here, and refuses a second call.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;

public class LoanClassifyActivity_ViewBinding implements Unbinder {
  private LoanClassifyActivity target;

  /**
   * The two clickable views are saved in these fields so unbind can remove their listeners after
   * the activity's fields are cleared.
   */
  private View view7f080338;

  private View view7f080315;

  @UiThread
  public LoanClassifyActivity_ViewBinding(LoanClassifyActivity target) {
    // The decor view is the root, so every id is searched across the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanClassifyActivity_ViewBinding(final LoanClassifyActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click source, so it is found first, then cast and saved
    // separately.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f080338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These views have no click handlers, so each one is found and cast in a single typed lookup.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.ivChooseType = Utils.findRequiredViewAsType(source, R.id.iv_chooseType, "field 'ivChooseType'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The drawer trigger follows the same pattern as the back view: it is cast, saved for unbind,
    // and given a debounced listener.
    view = Utils.findRequiredView(source, R.id.linear_image, "field 'linearImage' and method 'onViewClicked'");
    target.linearImage = Utils.castView(view, R.id.linear_image, "field 'linearImage'", LinearLayout.class);
    view7f080315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanClassifyActivity target = this.target;
    // target doubles as the already-unbound flag: once it is nulled below, any further call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tablayout = null;
    target.ivChooseType = null;
    target.viewPager = null;
    target.linearImage = null;

    // Listeners are detached through the saved views because the activity's fields were cleared
    // just above.
    view7f080338.setOnClickListener(null);
    view7f080338 = null;
    view7f080315.setOnClickListener(null);
    view7f080315 = null;
  }
}
