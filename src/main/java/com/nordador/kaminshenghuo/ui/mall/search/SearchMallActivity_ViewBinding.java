/*
 * Connects SearchMallActivity's fields to the views under a root view and routes clicks on seven
 * of them to its onViewClicked, using ButterKnife's helpers. Each lookup is required, so a layout
 * missing any of these ids fails while the binding is built rather than later. The seven clickable
 * views are also kept here so unbind can detach their listeners and clear every field it set;
 * unbind works once, and a second call throws.
 */
package com.nordador.kaminshenghuo.ui.mall.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class SearchMallActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private SearchMallActivity target;

  /**
   * References to the clickable views, kept only so unbind can remove their listeners.
   */
  private View rlBackClickView;
  private View etSearchMainClickView;
  private View tvSortClickView;
  private View tvYouhuiClickView;
  private View rlSortSyntheticalClickView;
  private View rlSortSaleClickView;
  private View rlSortPriceClickView;

  public SearchMallActivity_ViewBinding(SearchMallActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMallActivity_ViewBinding(final SearchMallActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view goes through the same steps: look it up, cast it into the field,
    // remember it for unbind and attach a listener that forwards to onViewClicked, which then
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap does not run the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_main, "field 'etSearchMain' and method 'onViewClicked'");
    target.etSearchMain = Utils.castView(view, R.id.et_search_main, "field 'etSearchMain'", TextView.class);
    etSearchMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_youhui, "field 'tvYouhui' and method 'onViewClicked'");
    target.tvYouhui = Utils.castView(view, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    tvYouhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are fetched and typed in one step and are not remembered for
    // listener removal.
    target.rcvSearchList = Utils.findRequiredViewAsType(source, R.id.rcv_search_list, "field 'rcvSearchList'", RecyclerView.class);
    target.tvSynthetical = Utils.findRequiredViewAsType(source, R.id.tv_synthetical, "field 'tvSynthetical'", TextView.class);
    // The indicator views are plain View fields, so no cast is needed.
    target.viewSynthetical = Utils.findRequiredView(source, R.id.view_synthetical, "field 'viewSynthetical'");
    view = Utils.findRequiredView(source, R.id.rl_sort_synthetical, "field 'rlSortSynthetical' and method 'onViewClicked'");
    target.rlSortSynthetical = Utils.castView(view, R.id.rl_sort_synthetical, "field 'rlSortSynthetical'", RelativeLayout.class);
    rlSortSyntheticalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.viewSale = Utils.findRequiredView(source, R.id.view_sale, "field 'viewSale'");
    view = Utils.findRequiredView(source, R.id.rl_sort_sale, "field 'rlSortSale' and method 'onViewClicked'");
    target.rlSortSale = Utils.castView(view, R.id.rl_sort_sale, "field 'rlSortSale'", RelativeLayout.class);
    rlSortSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.viewPrice = Utils.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    view = Utils.findRequiredView(source, R.id.rl_sort_price, "field 'rlSortPrice' and method 'onViewClicked'");
    target.rlSortPrice = Utils.castView(view, R.id.rl_sort_price, "field 'rlSortPrice'", RelativeLayout.class);
    rlSortPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMallActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding no longer holds the activity.
    this.target = null;

    // Every view field in the activity is nulled, so activity code that touches these views after
    // unbind would hit null.
    target.rlBack = null;
    target.etSearchMain = null;
    target.tvSort = null;
    target.tvYouhui = null;
    target.rcvSearchList = null;
    target.tvSynthetical = null;
    target.viewSynthetical = null;
    target.rlSortSynthetical = null;
    target.tvSale = null;
    target.viewSale = null;
    target.rlSortSale = null;
    target.tvPrice = null;
    target.viewPrice = null;
    target.rlSortPrice = null;

    // Listeners are removed before the references are dropped.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    etSearchMainClickView.setOnClickListener(null);
    etSearchMainClickView = null;
    tvSortClickView.setOnClickListener(null);
    tvSortClickView = null;
    tvYouhuiClickView.setOnClickListener(null);
    tvYouhuiClickView = null;
    rlSortSyntheticalClickView.setOnClickListener(null);
    rlSortSyntheticalClickView = null;
    rlSortSaleClickView.setOnClickListener(null);
    rlSortSaleClickView = null;
    rlSortPriceClickView.setOnClickListener(null);
    rlSortPriceClickView = null;
  }
}
