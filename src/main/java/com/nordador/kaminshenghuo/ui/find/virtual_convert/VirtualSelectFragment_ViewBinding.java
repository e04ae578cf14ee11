/*
 * Finds the RecyclerView with id rcv_virtual in the inflated layout and stores it in the
 * fragment's rcvVirtual field; unbind clears that field and throws IllegalStateException if it is
 * called a second time.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class VirtualSelectFragment_ViewBinding implements Unbinder {
  private VirtualSelectFragment target;

  public VirtualSelectFragment_ViewBinding(VirtualSelectFragment target, View source) {
    this.target = target;

    target.rcvVirtual = Utils.findRequiredViewAsType(source, R.id.rcv_virtual, "field 'rcvVirtual'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VirtualSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvVirtual = null;
  }
}
