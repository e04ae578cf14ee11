/*
 * Connects RechargeOrderConfirmActivity to its layout. The constructor looks up each annotated
 * view by id and stores it in the activity's field, then attaches click listeners on the back,
 * cancel and pay views that forward to onViewClicked. unbind reverses this by clearing the fields
 * and listeners, and it can run only once.
 */
package com.nordador.kaminshenghuo.ui.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class RechargeOrderConfirmActivity_ViewBinding implements Unbinder {
  private RechargeOrderConfirmActivity target;

  /**
   * The click views are kept here so unbind can detach their listeners after the activity's fields
   * are nulled.
   */
  private View llBackView;
  private View tvCancelView;
  private View tvPayView;

  public RechargeOrderConfirmActivity_ViewBinding(RechargeOrderConfirmActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeOrderConfirmActivity_ViewBinding(final RechargeOrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing, so a
    // layout mismatch shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap on pay or cancel leads
    // to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimeCutdown = Utils.findRequiredViewAsType(source, R.id.tv_time_cutdown, "field 'tvTimeCutdown'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvPricePre = Utils.findRequiredViewAsType(source, R.id.tv_price_pre, "field 'tvPricePre'", TextView.class);
    target.tvPriceAfter = Utils.findRequiredViewAsType(source, R.id.tv_price_after, "field 'tvPriceAfter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeOrderConfirmActivity target = this.target;
    // target also serves as the bound flag: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvTimeCutdown = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvName2 = null;
    target.tvAccount = null;
    target.tvPricePre = null;
    target.tvPriceAfter = null;
    target.tvCancel = null;
    target.tvPay = null;

    // Removing the listeners releases the anonymous classes, which hold the activity through
    // target.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
