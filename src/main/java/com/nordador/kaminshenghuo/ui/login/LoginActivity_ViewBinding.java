/*
 * Connects LoginActivity's layout to its fields and click handler: the constructor finds each
 * bound view by id, assigns the input and layout fields plus the code and switch text views, and
 * gives the six clickable views (back, code, switch, confirm, register, WeChat) one debouncing
 * listener each that calls onViewClicked. The clickable views are also kept in this object's own
 * fields so that unbind can detach their listeners after nulling the activity's fields. A binding
 * can be unbound only once.
 */
package com.nordador.kaminshenghuo.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View llBackView;
  private View tvLoginCodeView;
  private View tvLoginSwitchView;
  private View tvLoginConfirmView;
  private View tvRegisterView;
  private View ivWxLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks ids up from the decor view, so the whole window's view tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not an EditText; the quoted name appears in
    // that error.
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    target.llLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    // tvLoginCode is both a field and a click source, so the view is found once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvLoginCode' and method 'onViewClicked'");
    target.tvLoginCode = Utils.castView(view, R.id.tv_login_code, "field 'tvLoginCode'", TextView.class);
    tvLoginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_switch, "field 'tvLoginSwitch' and method 'onViewClicked'");
    target.tvLoginSwitch = Utils.castView(view, R.id.tv_login_switch, "field 'tvLoginSwitch'", TextView.class);
    tvLoginSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for clicks are found without a cast, since any View can take a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_confirm, "method 'onViewClicked'");
    tvLoginConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'onViewClicked'");
    ivWxLoginView = view;
    // Debouncing keeps a fast double tap from starting WeChat authorization twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Refuses a second unbind, as the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so the views are no longer reachable from the activity after
    // unbinding.
    target.etLoginPhone = null;
    target.etLoginPassword = null;
    target.llLoginCode = null;
    target.etLoginCode = null;
    target.tvLoginCode = null;
    target.tvLoginSwitch = null;

    // Listeners are cleared before the references are dropped, so a late click cannot call back
    // into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvLoginCodeView.setOnClickListener(null);
    tvLoginCodeView = null;
    tvLoginSwitchView.setOnClickListener(null);
    tvLoginSwitchView = null;
    tvLoginConfirmView.setOnClickListener(null);
    tvLoginConfirmView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
  }
}
