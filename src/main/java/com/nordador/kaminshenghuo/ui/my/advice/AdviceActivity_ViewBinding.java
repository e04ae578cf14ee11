/*
 * Connects AdviceActivity's fields to views found by id under the given root. Clicks on the back
 * area and the right toolbar text go to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root, so it needs the content view
 * to be set already. Each lookup is required, so a missing id fails at bind time with the quoted
 * field description. unbind undoes all of this once and throws on a second call.
 */
package com.nordador.kaminshenghuo.ui.my.advice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class AdviceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect bindings that were already cleared.
   */
  private AdviceActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View llBackView;

  private View tvRightTitleView;

  public AdviceActivity_ViewBinding(AdviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdviceActivity_ViewBinding(final AdviceActivity target, View source) {
    this.target = target;

    View view;
    // One view serves both the field and the click handler, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEditAddress = Utils.findRequiredViewAsType(source, R.id.et_edit_address, "field 'etEditAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    AdviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.etEditAddress = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
