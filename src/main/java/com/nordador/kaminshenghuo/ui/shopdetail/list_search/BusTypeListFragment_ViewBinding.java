/*
 * Wires the fragment's rcvList field to the R.id.rcv_list RecyclerView found under the source
 * view, and clears it again on unbind.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class BusTypeListFragment_ViewBinding implements Unbinder {
  private BusTypeListFragment target;

  public BusTypeListFragment_ViewBinding(BusTypeListFragment target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusTypeListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
  }
}
