/*
 * Connects AddCashAccountActivity's annotated fields to the views in its layout and routes clicks
 * on the back area and the confirm text to its onViewClicked. The constructor looks up every view
 * by id in the source view and fails if any is missing or of the wrong type. unbind reverses this
 * by clearing the fields and the two click listeners, and may run only once.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class AddCashAccountActivity_ViewBinding implements Unbinder {
  private AddCashAccountActivity target;

  private View llBackView;

  private View tvRightTitleView;

  @UiThread
  public AddCashAccountActivity_ViewBinding(AddCashAccountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCashAccountActivity_ViewBinding(final AddCashAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops repeat clicks that arrive while one is still being handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_name is bound as a plain TextView, matching the field's declared type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target first because the field is cleared before the views are released; a second
    // call finds null and throws.
    AddCashAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.etName = null;
    target.etAccount = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
