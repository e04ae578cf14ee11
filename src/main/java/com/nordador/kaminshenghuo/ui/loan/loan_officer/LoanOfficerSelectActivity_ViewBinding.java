/*
 * Connects LoanOfficerSelectActivity's annotated fields to views under a root view. Clicks on the
 * back, area and bank rows go to the activity's onViewClicked. Every lookup is required, so the
 * layout must contain all nine ids before this constructor runs. unbind clears the fields and the
 * three listeners, and may run once.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_officer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class LoanOfficerSelectActivity_ViewBinding implements Unbinder {
  private LoanOfficerSelectActivity target;

  private View llBackView;
  private View llAreaTypeView;
  private View llBankTypeView;

  public LoanOfficerSelectActivity_ViewBinding(LoanOfficerSelectActivity target) {
    // The decor view is the root of the whole window, so the search covers the content set from
    // the layout id.
    this(target, target.getWindow().getDecorView());
  }

  public LoanOfficerSelectActivity_ViewBinding(final LoanOfficerSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that also get a click handler are first looked up untyped and then cast to the field
    // type. This keeps the same reference for removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores clicks that come before the main thread re-enables it, so
    // a quick double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The message names both the field and the method, so a missing id reports everything that
    // depended on it.
    view = Utils.findRequiredView(source, R.id.ll_area_type, "field 'llAreaType' and method 'onViewClicked'");
    target.llAreaType = Utils.castView(view, R.id.ll_area_type, "field 'llAreaType'", LinearLayout.class);
    llAreaTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_bank_title, "field 'tvBankTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_type, "field 'llBankType' and method 'onViewClicked'");
    target.llBankType = Utils.castView(view, R.id.ll_bank_type, "field 'llBankType'", LinearLayout.class);
    llBankTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed lookups also fail when the view exists but has another class, for example if
    // ll_label_list were not a LinearLayout.
    target.llLabelList = Utils.findRequiredViewAsType(source, R.id.ll_label_list, "field 'llLabelList'", LinearLayout.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.tvMerchantTitle = Utils.findRequiredViewAsType(source, R.id.tv_merchant_title, "field 'tvMerchantTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    LoanOfficerSelectActivity target = this.target;
    // A second unbind fails here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llAreaType = null;
    target.tvBankTitle = null;
    target.llBankType = null;
    target.llLabelList = null;
    target.rcvList = null;
    target.srlRefresh = null;
    target.tvMerchantTitle = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // give these views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llAreaTypeView.setOnClickListener(null);
    llAreaTypeView = null;
    llBankTypeView.setOnClickListener(null);
    llBankTypeView = null;
  }
}
