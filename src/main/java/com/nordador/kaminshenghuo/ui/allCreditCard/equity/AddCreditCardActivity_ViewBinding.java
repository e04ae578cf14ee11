/*
 * Connects the form's views to AddCreditCardActivity's fields and routes clicks on them to its
 * onViewClicked. The constructor looks up each id under a root view and casts it to the field's
 * type. It also wires the five clickable views to debounced listeners and keeps those views.
 * unbind reverses this: it nulls the activity's fields, removes the listeners and drops its own
 * references. It may run only once.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class AddCreditCardActivity_ViewBinding implements Unbinder {
  private AddCreditCardActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View llBackClickView;

  private View etDebitTimeClickView;

  private View etRepaymentTimeClickView;

  private View tvButtonConfirmClickView;

  private View tvButtonDeleteClickView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  public AddCreditCardActivity_ViewBinding(AddCreditCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCreditCardActivity_ViewBinding(final AddCreditCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent; the description string
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCardIcon = Utils.findRequiredViewAsType(source, R.id.iv_card_icon, "field 'ivCardIcon'", ImageView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", TextView.class);
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.etLimit = Utils.findRequiredViewAsType(source, R.id.et_limit, "field 'etLimit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_debit_time, "field 'etDebitTime' and method 'onViewClicked'");
    target.etDebitTime = Utils.castView(view, R.id.et_debit_time, "field 'etDebitTime'", TextView.class);
    etDebitTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_repayment_time, "field 'etRepaymentTime' and method 'onViewClicked'");
    target.etRepaymentTime = Utils.castView(view, R.id.et_repayment_time, "field 'etRepaymentTime'", TextView.class);
    etRepaymentTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button_confirm, "field 'tvButtonConfirm' and method 'onViewClicked'");
    target.tvButtonConfirm = Utils.castView(view, R.id.tv_button_confirm, "field 'tvButtonConfirm'", TextView.class);
    tvButtonConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button_delete, "field 'tvButtonDelete' and method 'onViewClicked'");
    target.tvButtonDelete = Utils.castView(view, R.id.tv_button_delete, "field 'tvButtonDelete'", TextView.class);
    tvButtonDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'tvMessage1'", TextView.class);
    target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
    target.llCardName = Utils.findRequiredViewAsType(source, R.id.ll_card_name, "field 'llCardName'", LinearLayout.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
  }

  @Override
  public void unbind() {
    AddCreditCardActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.llBack = null;
    target.tvTitle = null;
    target.ivCardIcon = null;
    target.etAccount = null;
    target.etCardName = null;
    target.etTime = null;
    target.etLimit = null;
    target.etDebitTime = null;
    target.etRepaymentTime = null;
    target.tvButtonConfirm = null;
    target.tvButtonDelete = null;
    target.tvMessage1 = null;
    target.tvMessage2 = null;
    target.llCardName = null;
    target.etBank = null;

    // Each listener is removed before its view is dropped, so a later click no longer reaches the
    // activity.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    etDebitTimeClickView.setOnClickListener(null);
    etDebitTimeClickView = null;
    etRepaymentTimeClickView.setOnClickListener(null);
    etRepaymentTimeClickView = null;
    tvButtonConfirmClickView.setOnClickListener(null);
    tvButtonConfirmClickView = null;
    tvButtonDeleteClickView.setOnClickListener(null);
    tvButtonDeleteClickView = null;
  }
}
