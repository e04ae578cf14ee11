/*
 * Attaches ResetPasswordActivity's annotated fields to the views in its layout and sends clicks on
 * the confirm button to onViewClicked; unbind undoes both. Each lookup fails at once if a required
 * view is missing or has the wrong type.
 */
package com.nordador.kaminshenghuo.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View tvLoginConfirmView;

  /**
   * Uses the decor view of the activity's window as the root for looking up the views.
   */
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    target.etResetPassword = Utils.findRequiredViewAsType(source, R.id.et_reset_password, "field 'etResetPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_confirm, "field 'tvLoginConfirm' and method 'onViewClicked'");
    target.tvLoginConfirm = Utils.castView(view, R.id.tv_login_confirm, "field 'tvLoginConfirm'", TextView.class);
    tvLoginConfirmView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not send two reset
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run only once: a second call throws because target is already null. Removing the listener
   * stops the view from keeping a reference to the activity.
   */
  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPassword = null;
    target.etResetPassword = null;
    target.etConfirmPassword = null;
    target.tvLoginConfirm = null;

    tvLoginConfirmView.setOnClickListener(null);
    tvLoginConfirmView = null;
  }
}
