/*
 * Connects StateDetailActivity's three annotated views to its layout and sends back-area taps to
 * onViewClicked; unbind reverses every step so the activity is no longer referenced.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class StateDetailActivity_ViewBinding implements Unbinder {
  private StateDetailActivity target;

  private View llBackView;

  public StateDetailActivity_ViewBinding(StateDetailActivity target) {
    // Searches from the decor view, so binding must happen after the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  public StateDetailActivity_ViewBinding(final StateDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the field description, if its id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // Taps that arrive before the first click has been handled on the main thread are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StateDetailActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvState = null;
    target.tvTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
