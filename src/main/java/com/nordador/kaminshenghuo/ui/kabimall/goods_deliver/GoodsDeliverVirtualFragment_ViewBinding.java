/*
 * Connects the fragment's remark field and button to views in the inflated layout and routes
 * button clicks to onViewClicked. unbind reverses this and clears the fields, and it may be called
 * only once.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_deliver;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class GoodsDeliverVirtualFragment_ViewBinding implements Unbinder {
  private GoodsDeliverVirtualFragment target;

  /**
   * The button view is kept so unbind can remove its click listener after the fragment's fields
   * are cleared.
   */
  private View tvBtnView;

  public GoodsDeliverVirtualFragment_ViewBinding(final GoodsDeliverVirtualFragment target,
      View source) {
    this.target = target;

    View view;
    target.etDeliverDetail = Utils.findRequiredViewAsType(source, R.id.et_deliver_detail, "field 'etDeliverDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap does not
    // send the ship request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDeliverVirtualFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDeliverDetail = null;
    target.tvBtn = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
