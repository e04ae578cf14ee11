/*
 * Connects IntegralExchangeProcessActivity's fields and click handler to the views of its layout,
 * in Butter Knife's generated form. The constructor looks up each view by id, casts it to the
 * field's type and routes ll_back and tv_confirm clicks through DebouncingOnClickListener to
 * onViewClicked. The two clickable views are kept so unbind can detach their listeners. unbind
 * also nulls every bound field and may be called only once.
 */
package com.nordador.kaminshenghuo.ui.integral_exchange;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class IntegralExchangeProcessActivity_ViewBinding implements Unbinder {
  private IntegralExchangeProcessActivity target;

  private View llBackClickView;

  private View tvConfirmClickView;

  public IntegralExchangeProcessActivity_ViewBinding(IntegralExchangeProcessActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralExchangeProcessActivity_ViewBinding(final IntegralExchangeProcessActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the error Butter Knife raises when this id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvConvert = Utils.findRequiredViewAsType(source, R.id.tv_convert, "field 'tvConvert'", TextView.class);
    target.tvRecycle = Utils.findRequiredViewAsType(source, R.id.tv_recycle, "field 'tvRecycle'", TextView.class);
    target.webView1 = Utils.findRequiredViewAsType(source, R.id.webView1, "field 'webView1'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralExchangeProcessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvIntegral = null;
    target.tvConvert = null;
    target.tvRecycle = null;
    target.webView1 = null;
    target.tvConfirm = null;

    // Detaching the listeners stops the anonymous listeners, which capture target, from keeping
    // the activity reachable.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
  }
}
