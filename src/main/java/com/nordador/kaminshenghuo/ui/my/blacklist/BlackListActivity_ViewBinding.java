/*
 * Binds BlackListActivity's back area, list and title fields by id under the given root. The
 * constructor without a root uses the window's decor view. Only the back area gets a debounced
 * click listener, and it calls the no-argument onViewClicked. unbind nulls the fields and the
 * target, detaches that listener, and throws if called again.
 */
package com.nordador.kaminshenghuo.ui.my.blacklist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  /**
   * Kept so unbind can remove the back-area click listener.
   */
  private View llBackView;

  public BlackListActivity_ViewBinding(BlackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the parameterless handler, because the activity's onViewClicked takes no view.
        target.onViewClicked();
      }
    });
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.rcvList = null;
    target.tvTitle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
