/*
 * Binds RegisterActivity's seven view fields by id and sends taps on the code button, the confirm
 * button and the login row to onViewClicked. The three clickable views are kept so that unbind can
 * detach their listeners after nulling the fields; unbind works once per binding.
 */
package com.nordador.kaminshenghuo.ui.regist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private RegisterActivity target;

  private View view7f080772;

  private View view7f080773;

  private View view7f08038a;

  /**
   * Searches from the window's decor view, so the layout must be set before this runs.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tvReturnLogin = Utils.findRequiredViewAsType(source, R.id.tv_return_login, "field 'tvReturnLogin'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etPhone'", EditText.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    // The code button is both a field and a click target, so it is looked up once, cast, and kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_register_code, "field 'tvRegisterCode' and method 'onViewClicked'");
    target.tvRegisterCode = Utils.castView(view, R.id.tv_register_code, "field 'tvRegisterCode'", TextView.class);
    view7f080772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_confirm, "field 'tvLoginConfirm' and method 'onViewClicked'");
    target.tvLoginConfirm = Utils.castView(view, R.id.tv_register_confirm, "field 'tvLoginConfirm'", TextView.class);
    view7f080773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_login has no field, only a click handler, so the view is kept solely so that unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_login, "method 'onViewClicked'");
    view7f08038a = view;
    // Taps on all three views reach the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturnLogin = null;
    target.etPhone = null;
    target.ivPassword = null;
    target.etRegisterCode = null;
    target.tvRegisterCode = null;
    target.etRegisterPassword = null;
    target.tvLoginConfirm = null;

    // The listeners capture target, so removing them lets the activity be collected once its views
    // are released.
    view7f080772.setOnClickListener(null);
    view7f080772 = null;
    view7f080773.setOnClickListener(null);
    view7f080773 = null;
    view7f08038a.setOnClickListener(null);
    view7f08038a = null;
  }
}
