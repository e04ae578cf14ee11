/*
 * Looks up the fragment's rcv_list view in the given root and stores it in rcvList; unbind clears
 * that field, and a second unbind throws IllegalStateException.
 */
package com.nordador.kaminshenghuo.ui.find.miaosha;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class MiaoshaSelectFragment_ViewBinding implements Unbinder {
  private MiaoshaSelectFragment target;

  public MiaoshaSelectFragment_ViewBinding(MiaoshaSelectFragment target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MiaoshaSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected.
    this.target = null;

    target.rcvList = null;
  }
}
