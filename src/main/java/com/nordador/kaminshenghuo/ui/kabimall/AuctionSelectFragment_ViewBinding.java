/*
 * Connects AuctionSelectFragment to its layout: the constructor finds the list view by id in the
 * given root view and stores it on the fragment, and unbind clears that reference again.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class AuctionSelectFragment_ViewBinding implements Unbinder {
  private AuctionSelectFragment target;

  public AuctionSelectFragment_ViewBinding(AuctionSelectFragment target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AuctionSelectFragment target = this.target;
    // A second unbind finds target already null, because the first call cleared it, and throws
    // here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
  }
}
