/*
 * Binds the fragment's single RecyclerView field from the root view passed in and clears it on
 * unbind. There is no one-argument constructor, so the caller must always supply the inflated
 * root.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_classify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class LoanClassifyFragment_ViewBinding implements Unbinder {
  private LoanClassifyFragment target;

  @UiThread
  public LoanClassifyFragment_ViewBinding(LoanClassifyFragment target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanClassifyFragment target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
  }
}
