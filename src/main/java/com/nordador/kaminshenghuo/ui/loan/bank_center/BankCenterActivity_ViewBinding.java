/*
 * Binds BankCenterActivity's annotated view fields to views found under a root view, and routes
 * three clicks to onViewClicked. The one-argument constructor uses the window's decor view as that
 * root. Each lookup throws, naming the field, if the id is missing or the view has the wrong type.
 * The three clickable views are kept so that unbind can detach their listeners after it nulls
 * every bound field.
 */
package com.nordador.kaminshenghuo.ui.loan.bank_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.nordador.kaminshenghuo.R;

public class BankCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which makes a second unbind throw.
   */
  private BankCenterActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewTvAround;

  private View viewTvConsult;

  private View viewLlBack;

  public BankCenterActivity_ViewBinding(BankCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCenterActivity_ViewBinding(final BankCenterActivity target, View source) {
    this.target = target;

    target.ivBankLogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivBankLogo'", ImageView.class);
    View view;
    // Lookup and cast are split here, unlike the plain fields, because the raw view is also needed
    // to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_around, "field 'tvAround' and method 'onViewClicked'");
    target.tvAround = Utils.castView(view, R.id.tv_around, "field 'tvAround'", TextView.class);
    viewTvAround = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consult, "field 'tvConsult' and method 'onViewClicked'");
    target.tvConsult = Utils.castView(view, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    viewTvConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", Toolbar.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    BankCenterActivity target = this.target;
    // The guard relies on target being cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankLogo = null;
    target.tvAround = null;
    target.tvConsult = null;
    target.tablayout = null;
    target.appBar = null;
    target.viewPager = null;
    target.llBack = null;
    target.tvTitle = null;
    target.relativeToobar = null;
    target.tvBankName = null;
    target.ivBack = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it after unbind.
    viewTvAround.setOnClickListener(null);
    viewTvAround = null;
    viewTvConsult.setOnClickListener(null);
    viewTvConsult = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
