/*
 * Looks up each view CashActivity needs inside a root view, casts it to its expected type and
 * stores it in the activity's fields. Five of those views also get debouncing click listeners that
 * all forward to the activity's single onViewClicked method. This binder keeps its own references
 * to the five clickable views so that unbind can detach their listeners. The fields are usable
 * only after the constructor returns, and unbind may run only once; after it runs, every field is
 * null.
 */
package com.nordador.kaminshenghuo.ui.cash;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class CashActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CashActivity target;

  /**
   * Copies of the clickable views, kept so unbind can remove their listeners after the activity's
   * own fields have been set to null.
   */
  private View llBackClick;
  private View tvRightTitleClick;
  private View rlAddAccountClick;
  private View tvCashAllClick;
  private View tvConfirmCashClick;

  public CashActivity_ViewBinding(CashActivity target) {
    // The search root is the window's decor view, so every bound id must exist somewhere in the
    // activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted field description when the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time rather than later as a null
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the instance stored in the field is the one that gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackClick = view;
    // Rapid repeated clicks are suppressed by the debouncing listener; the clicked view is passed
    // through so the one handler can tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.tvCashZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_cash_zhifubao, "field 'tvCashZhifubao'", TextView.class);
    target.tvAddAccount = Utils.findRequiredViewAsType(source, R.id.tv_add_account, "field 'tvAddAccount'", TextView.class);
    target.tvEmptyAccount = Utils.findRequiredViewAsType(source, R.id.tv_empty_account, "field 'tvEmptyAccount'", TextView.class);
    target.ivAddAccount = Utils.findRequiredViewAsType(source, R.id.iv_add_account, "field 'ivAddAccount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_account, "field 'rlAddAccount' and method 'onViewClicked'");
    target.rlAddAccount = Utils.castView(view, R.id.rl_add_account, "field 'rlAddAccount'", RelativeLayout.class);
    rlAddAccountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.etCashNumb = Utils.findRequiredViewAsType(source, R.id.et_cash_numb, "field 'etCashNumb'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cash_all, "field 'tvCashAll' and method 'onViewClicked'");
    target.tvCashAll = Utils.castView(view, R.id.tv_cash_all, "field 'tvCashAll'", TextView.class);
    tvCashAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEt = Utils.findRequiredViewAsType(source, R.id.ll_et, "field 'llEt'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_cash, "field 'tvConfirmCash' and method 'onViewClicked'");
    target.tvConfirmCash = Utils.castView(view, R.id.tv_confirm_cash, "field 'tvConfirmCash'", TextView.class);
    tvConfirmCashClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // Guards against unbinding twice, because the second call would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset so any later unbind hits the guard above.
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.tvRightTitle = null;
    target.tvBalance = null;
    target.ivZhifubao = null;
    target.tvCashZhifubao = null;
    target.tvAddAccount = null;
    target.tvEmptyAccount = null;
    target.ivAddAccount = null;
    target.rlAddAccount = null;
    target.tvTitleNum = null;
    target.etCashNumb = null;
    target.tvCashAll = null;
    target.llEt = null;
    target.tvConfirmCash = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity reachable after unbind.
    llBackClick.setOnClickListener(null);
    llBackClick = null;
    tvRightTitleClick.setOnClickListener(null);
    tvRightTitleClick = null;
    rlAddAccountClick.setOnClickListener(null);
    rlAddAccountClick = null;
    tvCashAllClick.setOnClickListener(null);
    tvCashAllClick = null;
    tvConfirmCashClick.setOnClickListener(null);
    tvConfirmCashClick = null;
  }
}
