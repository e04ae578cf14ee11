/*
 * Wires LoanCategoryActivity's annotated fields and its click handler to real views. The
 * one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor finds each id, casts it to the field's type, and attaches listeners that forward to
 * onViewClicked. unbind reverses all of this and may run once only.
 */
package com.nordador.kaminshenghuo.ui.loan.category;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class LoanCategoryActivity_ViewBinding implements Unbinder {
  private LoanCategoryActivity target;

  /**
   * Kept here so unbind can still reach the back view to detach its listener after the target's
   * field has been nulled.
   */
  private View view7f080338;

  private View view7f080781;

  @UiThread
  public LoanCategoryActivity_ViewBinding(LoanCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanCategoryActivity_ViewBinding(final LoanCategoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the layout lacks this
    // id, so a renamed id fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f080338 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view7f080781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle has no click handler, so it is found and cast in one step and no view reference is
    // saved for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanCategoryActivity target = this.target;
    // target doubles as the already-unbound flag: once it is nulled below, any further call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvRightTitle = null;
    target.tvTitle = null;

    // Listeners are removed through the saved views because the activity's fields were cleared
    // just above.
    view7f080338.setOnClickListener(null);
    view7f080338 = null;
    view7f080781.setOnClickListener(null);
    view7f080781 = null;
  }
}
