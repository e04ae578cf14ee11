/*
 * On construction, rcvList of the fragment is bound to the view with id rcv_list under the given
 * root, and this fails if that view is missing or of another type. unbind clears the binding and
 * throws if called twice.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class HomePageSelectFragment_ViewBinding implements Unbinder {
  private HomePageSelectFragment target;

  @UiThread
  public HomePageSelectFragment_ViewBinding(HomePageSelectFragment target, View source) {
    this.target = target;

    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
  }
}
