/*
 * Binds views from the mall list activity's layout to the activity's fields with ButterKnife
 * helpers, and sends clicks on six of those views to one onViewClicked method. The constructor
 * looks up each view by id under the given root, casts it to the field's type and, for a clickable
 * view, keeps it in a field of this class. unbind uses those stored views to remove the listeners
 * and clears every bound field in the activity. unbind may run only once per binding: a second
 * call throws IllegalStateException.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class MainMallListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which is how a repeated unbind is detected.
   */
  private MainMallListActivity target;

  /**
   * This and the other *ClickView fields hold the views given click listeners, so that unbind can
   * detach those listeners after the activity's own fields are cleared.
   */
  private View llBackClickView;

  private View tvRightTitleClickView;

  private View rlSortSyntheticalClickView;

  private View rlSortSaleClickView;

  private View rlSortPriceClickView;

  private View tvYouhuiClickView;

  public MainMallListActivity_ViewBinding(MainMallListActivity target) {
    // With no root given, the window's decor view is searched, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainMallListActivity_ViewBinding(final MainMallListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error carrying this description if the layout has no such id,
    // so a removed or renamed id fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackClickView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same method, so onViewClicked has to tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views that take no click listener are looked up and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSynthetical = Utils.findRequiredViewAsType(source, R.id.tv_synthetical, "field 'tvSynthetical'", TextView.class);
    // Bound as a plain View with no cast, so any view type in the layout is accepted for this id.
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
    // The last clickable view is bound the same way as the earlier ones, and unbind clears it the
    // same way.
    view = Utils.findRequiredView(source, R.id.tv_youhui, "field 'tvYouhui' and method 'onViewClicked'");
    target.tvYouhui = Utils.castView(view, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    tvYouhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainMallListActivity target = this.target;
    // The target is read into a local first so the field can be cleared at once, and a second
    // unbind then throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from keeping references to its views after
    // unbinding.
    target.llBack = null;
    target.tvTitle = null;
    target.rcvList = null;
    target.tvRightTitle = null;
    target.tvSynthetical = null;
    target.viewSynthetical = null;
    target.rlSortSynthetical = null;
    target.tvSale = null;
    target.viewSale = null;
    target.rlSortSale = null;
    target.tvPrice = null;
    target.viewPrice = null;
    target.rlSortPrice = null;
    target.tvYouhui = null;

    // Removing each listener stops later clicks from calling into the activity after unbind.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    tvRightTitleClickView.setOnClickListener(null);
    tvRightTitleClickView = null;
    rlSortSyntheticalClickView.setOnClickListener(null);
    rlSortSyntheticalClickView = null;
    rlSortSaleClickView.setOnClickListener(null);
    rlSortSaleClickView = null;
    rlSortPriceClickView.setOnClickListener(null);
    rlSortPriceClickView = null;
    tvYouhuiClickView.setOnClickListener(null);
    tvYouhuiClickView = null;
  }
}
