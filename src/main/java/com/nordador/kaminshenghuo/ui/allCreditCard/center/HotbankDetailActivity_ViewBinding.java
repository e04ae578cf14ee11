/*
 * Connects HotbankDetailActivity's annotated view fields and its click handler to the views in its
 * layout. The constructor looks up each view by id and stores it in the matching activity field.
 * For the seven clickable views it also keeps its own reference and installs a listener that
 * forwards to onViewClicked. unbind reverses all of this once: it clears the activity fields,
 * removes the listeners and drops its own references, and a second call throws.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class HotbankDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private HotbankDetailActivity target;

  /**
   * Each of these fields keeps one clickable view, matched by the assignment that follows its
   * lookup, so unbind can remove that view's listener.
   */
  private View view2131231544;

  private View view2131231576;

  private View view2131231652;

  private View view2131231578;

  private View view2131231547;

  private View view2131231575;

  private View view2131232572;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * before this binding is created.
   */
  public HotbankDetailActivity_ViewBinding(HotbankDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotbankDetailActivity_ViewBinding(final HotbankDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description when the id is missing or the view
    // has another type, so a layout change shows up here, at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Each clickable view is looked up first as a plain View and then cast for the field, and the
    // same instance is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131231544 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_line, "field 'tvPhoneLine' and method 'onViewClicked'");
    target.tvPhoneLine = Utils.castView(view, R.id.tv_phone_line, "field 'tvPhoneLine'", TextView.class);
    view2131232572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler, such as rl_add_account, are only assigned to fields and get
    // no listener.
    target.rlAddAccount = Utils.findRequiredViewAsType(source, R.id.rl_add_account, "field 'rlAddAccount'", RelativeLayout.class);
    target.tvCreditNum = Utils.findRequiredViewAsType(source, R.id.tv_credit_num, "field 'tvCreditNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_credit_bank, "field 'llCreditBank' and method 'onViewClicked'");
    target.llCreditBank = Utils.castView(view, R.id.ll_credit_bank, "field 'llCreditBank'", LinearLayout.class);
    view2131231576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    view2131231652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit_line, "field 'llCreditLine' and method 'onViewClicked'");
    target.llCreditLine = Utils.castView(view, R.id.ll_credit_line, "field 'llCreditLine'", LinearLayout.class);
    view2131231578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_app, "field 'llBankApp' and method 'onViewClicked'");
    target.llBankApp = Utils.castView(view, R.id.ll_bank_app, "field 'llBankApp'", LinearLayout.class);
    view2131231547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit_app, "field 'llCreditApp' and method 'onViewClicked'");
    target.llCreditApp = Utils.castView(view, R.id.ll_credit_app, "field 'llCreditApp'", LinearLayout.class);
    view2131231575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotbankDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run at most once for
    // each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any field is touched.
    this.target = null;

    // Nulling the activity's view fields lets the views be garbage-collected even if the activity
    // object lives on.
    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.tvRightTitle = null;
    target.relativeToobar = null;
    target.ivBankIcon = null;
    target.tvBankName = null;
    target.tvPhoneLine = null;
    target.rlAddAccount = null;
    target.tvCreditNum = null;
    target.llCreditBank = null;
    target.tvServiceNum = null;
    target.llService = null;
    target.llCreditLine = null;
    target.llBankApp = null;
    target.llCreditApp = null;

    // Removing each listener breaks the path from the view back to the activity, which the
    // anonymous listener holds.
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
    view2131232572.setOnClickListener(null);
    view2131232572 = null;
    view2131231576.setOnClickListener(null);
    view2131231576 = null;
    view2131231652.setOnClickListener(null);
    view2131231652 = null;
    view2131231578.setOnClickListener(null);
    view2131231578 = null;
    view2131231547.setOnClickListener(null);
    view2131231547 = null;
    view2131231575.setOnClickListener(null);
    view2131231575 = null;
  }
}
