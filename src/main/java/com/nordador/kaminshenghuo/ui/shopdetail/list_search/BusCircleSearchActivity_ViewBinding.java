/*
 * Connects the views of BusCircleSearchActivity's layout to its fields and routes clicks on the
 * back area, the location label and the search label to onViewClicked. The constructor looks up
 * each id under the given root and throws at once if one is missing. unbind reverses this by
 * nulling the fields and removing the listeners, and it may run only once.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class BusCircleSearchActivity_ViewBinding implements Unbinder {
  private BusCircleSearchActivity target;

  private View llBackClickView;

  private View tvLocationClickView;

  private View tvSearchClickView;

  public BusCircleSearchActivity_ViewBinding(BusCircleSearchActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusCircleSearchActivity_ViewBinding(final BusCircleSearchActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description string appears only in the exception thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    // Kept so that unbind can remove this view's click listener.
    llBackClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // handled the first, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusCircleSearchActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llBack = null;
    target.tvLocation = null;
    target.tvSearch = null;
    target.rcvList = null;

    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvLocationClickView.setOnClickListener(null);
    tvLocationClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
