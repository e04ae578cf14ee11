/*
 * Attaches a CreditCardFeeFragment to its inflated layout. The constructor finds the RecyclerView
 * rcv_equity_core in the source view and stores it in the fragment, and unbind clears that field.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class CreditCardFeeFragment_ViewBinding implements Unbinder {
  private CreditCardFeeFragment target;

  @UiThread
  public CreditCardFeeFragment_ViewBinding(CreditCardFeeFragment target, View source) {
    this.target = target;

    target.rcvEquityCore = Utils.findRequiredViewAsType(source, R.id.rcv_equity_core, "field 'rcvEquityCore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardFeeFragment target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvEquityCore = null;
  }
}
