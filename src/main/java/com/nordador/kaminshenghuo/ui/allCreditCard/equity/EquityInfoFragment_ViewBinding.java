/*
 * Attaches an EquityInfoFragment to its inflated layout. The constructor finds the TextView
 * tv_quanyi in the source view and stores it in the fragment, and unbind clears that field.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class EquityInfoFragment_ViewBinding implements Unbinder {
  private EquityInfoFragment target;

  @UiThread
  public EquityInfoFragment_ViewBinding(EquityInfoFragment target, View source) {
    this.target = target;

    target.tvQuanyi = Utils.findRequiredViewAsType(source, R.id.tv_quanyi, "field 'tvQuanyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityInfoFragment target = this.target;
    // The first unbind call sets target to null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuanyi = null;
  }
}
