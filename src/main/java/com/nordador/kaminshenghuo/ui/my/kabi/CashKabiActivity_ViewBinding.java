/*
 * Wires CashKabiActivity's annotated fields to views in its layout and sends the clicks of seven
 * of them to onViewClicked. The constructor looks up each view by id in the source view, casts it
 * to the field's type and stores it on the target. It also keeps each clickable view in its own
 * field so that unbind can detach the listeners. unbind clears every field and listener, and it
 * may run only once.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class CashKabiActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private CashKabiActivity target;

  /**
   * Clickable views are kept in these fields only so that unbind can remove their listeners.
   */
  private View view2131231544;

  private View view2131232700;

  private View view2131232641;

  private View view2131232300;

  private View view2131232270;

  private View view2131231909;

  private View view2131231928;

  public CashKabiActivity_ViewBinding(CashKabiActivity target) {
    // Binds against the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CashKabiActivity_ViewBinding(final CashKabiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout, so a layout with a different view type
    // fails here and not at a later use.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131231544 = view;
    // DebouncingOnClickListener drops further clicks until the main thread's queue has run, across
    // all these listeners, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view2131232700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.tvCashZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_cash_zhifubao, "field 'tvCashZhifubao'", TextView.class);
    target.tvAddAccount = Utils.findRequiredViewAsType(source, R.id.tv_add_account, "field 'tvAddAccount'", TextView.class);
    target.ivAddAccount = Utils.findRequiredViewAsType(source, R.id.iv_add_account, "field 'ivAddAccount'", ImageView.class);
    target.etCashNumb = Utils.findRequiredViewAsType(source, R.id.et_cash_numb, "field 'etCashNumb'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_all, "field 'tvCashAll' and method 'onViewClicked'");
    target.tvCashAll = Utils.castView(view, R.id.tv_cash_all, "field 'tvCashAll'", TextView.class);
    view2131232641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm button; its clicks reach cashKabi through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_confirm_cash, "field 'tvConfirmCash' and method 'onViewClicked'");
    target.tvConfirmCash = Utils.castView(view, R.id.tv_confirm_cash, "field 'tvConfirmCash'", TextView.class);
    view2131232300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_kabi_cash = Utils.findRequiredViewAsType(source, R.id.tv_kabi_cash, "field 'tv_kabi_cash'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_account, "field 'rl_add_account' and method 'onViewClicked'");
    target.rl_add_account = Utils.castView(view, R.id.rl_add_account, "field 'rl_add_account'", RelativeLayout.class);
    view2131232270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmptyAccount = Utils.findRequiredViewAsType(source, R.id.tv_empty_account, "field 'tvEmptyAccount'", TextView.class);
    target.tvKabiEdu = Utils.findRequiredViewAsType(source, R.id.tv_kabi_edu, "field 'tvKabiEdu'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian_rule, "field 'tvTixianRule' and method 'onViewClicked'");
    target.tvTixianRule = Utils.castView(view, R.id.tv_tixian_rule, "field 'tvTixianRule'", TextView.class);
    view2131231909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_check, "field 'rlCheck' and method 'onViewClicked'");
    target.rlCheck = Utils.castView(view, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    view2131231928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashKabiActivity target = this.target;
    // Because target is nulled right after this check, a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each bound field on the activity so it no longer references the views.
    target.llBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivZhifubao = null;
    target.tvCashZhifubao = null;
    target.tvAddAccount = null;
    target.ivAddAccount = null;
    target.etCashNumb = null;
    target.tvCashAll = null;
    target.tvConfirmCash = null;
    target.tv_kabi_cash = null;
    target.rl_add_account = null;
    target.tvEmptyAccount = null;
    target.tvKabiEdu = null;
    target.tvRealName = null;
    target.tvTixianRule = null;
    target.checkbox = null;
    target.rlCheck = null;

    // Each clickable view loses its listener, which holds the activity, before this binding drops
    // its own reference to the view.
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
    view2131232700.setOnClickListener(null);
    view2131232700 = null;
    view2131232641.setOnClickListener(null);
    view2131232641 = null;
    view2131232300.setOnClickListener(null);
    view2131232300 = null;
    view2131232270.setOnClickListener(null);
    view2131232270 = null;
    view2131231909.setOnClickListener(null);
    view2131231909 = null;
    view2131231928.setOnClickListener(null);
    view2131231928 = null;
  }
}
