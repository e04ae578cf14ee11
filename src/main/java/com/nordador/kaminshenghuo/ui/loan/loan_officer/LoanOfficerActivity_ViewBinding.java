/*
 * Wires LoanOfficerActivity's view fields to views found under a root view. Clicks on the back row
 * and the bottom text button are routed to the activity's onViewClicked. Every lookup is required
 * and fails when an id is absent, so the constructor must run after the activity's layout is set.
 * unbind reverses this work and may run only once.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_officer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class LoanOfficerActivity_ViewBinding implements Unbinder {
  private LoanOfficerActivity target;

  private View llBackView;
  private View tvBtnView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public LoanOfficerActivity_ViewBinding(LoanOfficerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoanOfficerActivity_ViewBinding(final LoanOfficerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoanOfficerActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvInfo = null;
    target.ivAvatar = null;
    target.rcvList = null;
    target.tvBtn = null;

    // The listeners are cleared so the views no longer hold a reference to the activity through
    // the anonymous listener classes.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
