/*
 * Wires RechargePayActivity's fields to views in its layout and sends taps on four of them to the
 * activity's onViewClicked. The constructor looks up each view by id, casts it to the field's type
 * and keeps the four clickable views in the view fields. unbind later clears every field and
 * detaches those listeners, and it may run only once per binding.
 */
package com.nordador.kaminshenghuo.ui.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class RechargePayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private RechargePayActivity target;

  /**
   * Holds the back row so unbind can remove its click listener; the other three view fields do the
   * same for their views.
   */
  private View view7f080338;

  private View view7f08037c;

  private View view7f0803b8;

  private View view7f0805e5;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public RechargePayActivity_ViewBinding(RechargePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargePayActivity_ViewBinding(final RechargePayActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the field if the id is absent from the
    // layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f080338 = view;
    // ButterKnife's debouncing listener ignores taps that arrive before the previous click has
    // been processed on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only views are bound without listeners and are only read or updated by the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.ivKabiPay = Utils.findRequiredViewAsType(source, R.id.iv_kabi_pay, "field 'ivKabiPay'", ImageView.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    target.tvKabiLeft = Utils.findRequiredViewAsType(source, R.id.tv_kabi_left, "field 'tvKabiLeft'", TextView.class);
    target.tvKabiUsable = Utils.findRequiredViewAsType(source, R.id.tv_kabi_usable, "field 'tvKabiUsable'", TextView.class);
    // Each payment row (kabi here, Zhifubao below) shares the one onViewClicked handler, so the
    // clicked view passed in is the only way to tell the rows apart.
    view = Utils.findRequiredView(source, R.id.ll_kabi_pay, "field 'llKabiPay' and method 'onViewClicked'");
    target.llKabiPay = Utils.castView(view, R.id.ll_kabi_pay, "field 'llKabiPay'", LinearLayout.class);
    view7f08037c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivZhifubaoPay = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao_pay, "field 'ivZhifubaoPay'", ImageView.class);
    target.tvZhifubaoNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao_need_pay, "field 'tvZhifubaoNeedPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay' and method 'onViewClicked'");
    target.llZhifubaoPay = Utils.castView(view, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay'", LinearLayout.class);
    view7f0803b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view7f0805e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargePayActivity target = this.target;
    // Guards against a second unbind, which would otherwise null the fields of an activity that is
    // no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view references so they do not keep the old view tree reachable after
    // unbinding.
    target.llBack = null;
    target.tvTitle = null;
    target.relativeToobar = null;
    target.tvCountdown = null;
    target.ivKabiPay = null;
    target.tvNeedPay = null;
    target.tvKabiLeft = null;
    target.tvKabiUsable = null;
    target.llKabiPay = null;
    target.ivZhifubaoPay = null;
    target.tvZhifubaoNeedPay = null;
    target.llZhifubaoPay = null;
    target.tvBtn = null;
    target.tvProduct = null;
    target.tvPrice = null;

    // The anonymous listeners capture target, so they are removed from the stored views to stop
    // those views keeping the activity alive.
    view7f080338.setOnClickListener(null);
    view7f080338 = null;
    view7f08037c.setOnClickListener(null);
    view7f08037c = null;
    view7f0803b8.setOnClickListener(null);
    view7f0803b8 = null;
    view7f0805e5.setOnClickListener(null);
    view7f0805e5 = null;
  }
}
