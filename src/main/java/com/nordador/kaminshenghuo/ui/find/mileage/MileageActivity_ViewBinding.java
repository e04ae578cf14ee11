/*
 * Binds MileageActivity's spinner, list, title, back button and toolbar by id into its fields and
 * sends back-button clicks to onViewClicked. unbind nulls every field and removes the click
 * listener, and a second unbind throws IllegalStateException.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

import org.angmarch.views.NiceSpinner;

public class MileageActivity_ViewBinding implements Unbinder {
  private MileageActivity target;

  private View llBackView;

  public MileageActivity_ViewBinding(MileageActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MileageActivity_ViewBinding(final MileageActivity target, View source) {
    this.target = target;

    View view;
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    // Kept so unbind can remove the click listener from the same view.
    llBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so finish
    // is not triggered twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MileageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets a repeated unbind be detected.
    this.target = null;

    target.spinner = null;
    target.rcvList = null;
    target.tvTitle = null;
    target.llBack = null;
    target.rlToolbar = null;

    // Removing the listener drops its reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
