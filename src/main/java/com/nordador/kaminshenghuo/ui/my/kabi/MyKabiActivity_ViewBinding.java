/*
 * Binds MyKabiActivity's six annotated fields to views under a root view and sends clicks on
 * ll_back, through a debouncing listener, to the activity's no-argument onViewClicked. The header
 * views are not handled here because the activity finds them in its inflated header. unbind nulls
 * the fields and detaches the back listener. It throws if called a second time.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class MyKabiActivity_ViewBinding implements Unbinder {
  private MyKabiActivity target;

  private View view1150;

  public MyKabiActivity_ViewBinding(MyKabiActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyKabiActivity_ViewBinding(final MyKabiActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvKabiBill = Utils.findRequiredViewAsType(source, R.id.rcv_kabi_bill, "field 'rcvKabiBill'", RecyclerView.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can detach the listener after the field is nulled.
    view1150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyKabiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail the null check.
    this.target = null;

    target.tvTitle = null;
    target.rcvKabiBill = null;
    target.srlMain = null;
    target.llBack = null;
    target.relativeToobar = null;
    target.ivBack = null;

    view1150.setOnClickListener(null);
    view1150 = null;
  }
}
