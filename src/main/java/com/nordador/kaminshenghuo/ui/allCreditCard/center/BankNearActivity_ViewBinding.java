/*
 * Attaches BankNearActivity's fields to views found in a root view, and sends back-row clicks to
 * onViewClicked. unbind nulls those fields, detaches the click listener and refuses a second call.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class BankNearActivity_ViewBinding implements Unbinder {
  private BankNearActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View view7f080338;

  public BankNearActivity_ViewBinding(BankNearActivity target) {
    // The decor view is used as the search root, so the layout must already be inflated into the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public BankNearActivity_ViewBinding(final BankNearActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife's findRequiredView throw, so a layout mismatch fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f080338 = view;
    // The debouncing listener ignores fast repeated taps on the back row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvAround = Utils.findRequiredViewAsType(source, R.id.rcv_around, "field 'rcvAround'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankNearActivity target = this.target;
    // A second call fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rcvAround = null;

    view7f080338.setOnClickListener(null);
    view7f080338 = null;
  }
}
