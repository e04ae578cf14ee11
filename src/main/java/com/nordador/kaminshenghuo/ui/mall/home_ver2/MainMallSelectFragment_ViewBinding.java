/*
 * Binds rcvList and srlMain from the fragment's root view by id, and throws if either view is
 * missing or has the wrong type. unbind clears both fields and drops the fragment reference.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class MainMallSelectFragment_ViewBinding implements Unbinder {
  private MainMallSelectFragment target;

  @UiThread
  public MainMallSelectFragment_ViewBinding(MainMallSelectFragment target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMallSelectFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
    target.srlMain = null;
  }
}
