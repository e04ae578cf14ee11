/*
 * Binds MerchantBranchActivity's views. The constructor finds the back button, title text and
 * RecyclerView in the source view and assigns them to the activity's fields. It routes back-button
 * clicks through a debouncing listener to onViewClicked. unbind clears those fields and the
 * listener, and a second call throws.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class MerchantBranchActivity_ViewBinding implements Unbinder {
  private MerchantBranchActivity target;

  private View llBackView;

  public MerchantBranchActivity_ViewBinding(MerchantBranchActivity target) {
    // With no explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantBranchActivity_ViewBinding(final MerchantBranchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Kept so unbind can remove the click listener it installs here.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvMerchant = Utils.findRequiredViewAsType(source, R.id.rcv_merchant, "field 'rcvMerchant'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MerchantBranchActivity target = this.target;
    // target doubles as the "still bound" flag: it is nulled on the first unbind, so a repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.rcvMerchant = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
