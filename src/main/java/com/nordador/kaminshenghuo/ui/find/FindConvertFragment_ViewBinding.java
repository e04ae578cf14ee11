/*
 * Finds the RecyclerView with id rcv_list in the given root view and stores it in the fragment's
 * rcvList field. unbind sets that field to null and throws if it is called a second time.
 */
package com.nordador.kaminshenghuo.ui.find;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class FindConvertFragment_ViewBinding implements Unbinder {
  private FindConvertFragment target;

  public FindConvertFragment_ViewBinding(FindConvertFragment target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindConvertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
  }
}
