/*
 * Connects SelfInfoActivity's annotated fields to views found under a root view and routes clicks
 * on eight views to onViewClicked. Every lookup is required, so a missing id or a view of the
 * wrong type throws while the binding is being built. Click listeners are debouncing ones, which
 * filter rapid repeated taps before they reach the activity. unbind clears the fields and the
 * listeners and may be called only once.
 */
package com.nordador.kaminshenghuo.ui.my.self_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

/**
 * Binding between SelfInfoActivity and its layout, created with the activity and released through
 * unbind.
 */
public class SelfInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks a binding that has already
   * been released.
   */
  private SelfInfoActivity target;

  /**
   * References to every clicked view are kept only so unbind can remove their listeners, including
   * views that have no field in the activity.
   */
  private View viewLlBack;
  private View viewIvUserIcon;
  private View viewTvQuit;
  private View viewRlNick;
  private View viewRlSex;
  private View viewRlSafe;
  private View viewRlDaili;
  private View viewRlTaobao;

  /**
   * With no root given, the window's decor view is searched, so the layout must already be set on
   * the activity.
   */
  public SelfInfoActivity_ViewBinding(SelfInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description that is used only in the error raised when the view is
   * missing or has the wrong type.
   */
  public SelfInfoActivity_ViewBinding(final SelfInfoActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one step because no click handler is attached to
    // them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    // Views that are both a field and a click target are found first, then cast, so the same view
    // can take the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'ivUserIcon' and method 'onViewClicked'");
    target.ivUserIcon = Utils.castView(view, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    viewIvUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvChooseSex = Utils.findRequiredViewAsType(source, R.id.tv_choose_sex, "field 'tvChooseSex'", TextView.class);
    target.tvAccountSafe = Utils.findRequiredViewAsType(source, R.id.tv_account_safe, "field 'tvAccountSafe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    viewTvQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyClient = Utils.findRequiredViewAsType(source, R.id.tv_my_client, "field 'tvMyClient'", TextView.class);
    target.tvAuthorization = Utils.findRequiredViewAsType(source, R.id.tv_authorization, "field 'tvAuthorization'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nick, "field 'rlNick' and method 'onViewClicked'");
    target.rlNick = Utils.castView(view, R.id.rl_nick, "field 'rlNick'", RelativeLayout.class);
    viewRlNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sex, safety, rl_daili and rl_taobao rows have no field in the activity; only their click
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    viewRlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe, "method 'onViewClicked'");
    viewRlSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daili, "method 'onViewClicked'");
    viewRlDaili = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_taobao, "method 'onViewClicked'");
    viewRlTaobao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfInfoActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after the binding is
    // released.
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.llBack = null;
    target.ivUserIcon = null;
    target.tvNickName = null;
    target.tvChooseSex = null;
    target.tvAccountSafe = null;
    target.tvQuit = null;
    target.tvMyClient = null;
    target.tvAuthorization = null;
    target.rlNick = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener classes.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewIvUserIcon.setOnClickListener(null);
    viewIvUserIcon = null;
    viewTvQuit.setOnClickListener(null);
    viewTvQuit = null;
    viewRlNick.setOnClickListener(null);
    viewRlNick = null;
    viewRlSex.setOnClickListener(null);
    viewRlSex = null;
    viewRlSafe.setOnClickListener(null);
    viewRlSafe = null;
    viewRlDaili.setOnClickListener(null);
    viewRlDaili = null;
    viewRlTaobao.setOnClickListener(null);
    viewRlTaobao = null;
  }
}
