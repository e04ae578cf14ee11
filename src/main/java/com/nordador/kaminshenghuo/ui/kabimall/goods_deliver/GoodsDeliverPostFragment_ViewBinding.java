/*
 * Connects the delivery form fragment's inputs, company row, submit button and company label from
 * its layout to its fields. Clicks on the company row and the button both go to onViewClicked with
 * the clicked view, which switches on its id. unbind nulls every field and removes both listeners.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_deliver;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class GoodsDeliverPostFragment_ViewBinding implements Unbinder {
  private GoodsDeliverPostFragment target;

  private View rlChooseCompanyView;

  private View tvBtnView;

  /**
   * Only the constructor with an explicit source view exists, because a fragment has no window of
   * its own to search.
   */
  public GoodsDeliverPostFragment_ViewBinding(final GoodsDeliverPostFragment target, View source) {
    this.target = target;

    View view;
    target.etDeliverNumber = Utils.findRequiredViewAsType(source, R.id.et_deliver_number, "field 'etDeliverNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_company, "field 'rlChooseCompany' and method 'onViewClicked'");
    target.rlChooseCompany = Utils.castView(view, R.id.rl_choose_company, "field 'rlChooseCompany'", RelativeLayout.class);
    rlChooseCompanyView = view;
    // Passes the clicked view through so onViewClicked can tell the company row from the button by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDeliverDetail = Utils.findRequiredViewAsType(source, R.id.et_deliver_detail, "field 'etDeliverDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // Same debounced route for the submit button, which limits rapid taps that could send a
    // duplicate shipment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChooseCompany = Utils.findRequiredViewAsType(source, R.id.tv_choose_company, "field 'tvChooseCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDeliverPostFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeliverNumber = null;
    target.rlChooseCompany = null;
    target.etDeliverDetail = null;
    target.tvBtn = null;
    target.tvChooseCompany = null;

    // Both listeners are removed so neither view keeps the fragment reachable after unbind.
    rlChooseCompanyView.setOnClickListener(null);
    rlChooseCompanyView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
