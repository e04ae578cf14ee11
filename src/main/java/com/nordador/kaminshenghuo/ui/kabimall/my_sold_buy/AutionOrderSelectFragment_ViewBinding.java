/*
 * Finds the fragment's list and refresh views by id in the inflated layout, failing if either is
 * missing or of the wrong type, and sets both fields back to null on unbind.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_sold_buy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class AutionOrderSelectFragment_ViewBinding implements Unbinder {
  private AutionOrderSelectFragment target;

  public AutionOrderSelectFragment_ViewBinding(AutionOrderSelectFragment target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AutionOrderSelectFragment target = this.target;
    // A second unbind throws because the first one clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
    target.srlMain = null;
  }
}
