/*
 * Binds HuiCardStoreListActivity's views with ButterKnife. The constructors find the back row,
 * title, list and refresh layout by id in the source view and store them in the activity's fields.
 * A click on the back row goes through a debouncing listener to the activity's onViewClicked.
 * unbind undoes this once by nulling the fields and detaching that listener.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class HuiCardStoreListActivity_ViewBinding implements Unbinder {
  private HuiCardStoreListActivity target;

  private View view7f080338;

  /**
   * With no source given, the window's decor view is searched, so the activity's content must
   * already be set.
   */
  public HuiCardStoreListActivity_ViewBinding(HuiCardStoreListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuiCardStoreListActivity_ViewBinding(final HuiCardStoreListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can remove the listener from the same view.
    view7f080338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HuiCardStoreListActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rcvList = null;
    target.srlRefresh = null;

    view7f080338.setOnClickListener(null);
    view7f080338 = null;
  }
}
