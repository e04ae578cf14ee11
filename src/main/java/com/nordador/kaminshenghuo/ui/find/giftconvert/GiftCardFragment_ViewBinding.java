/*
 * Connects GiftCardFragment's list, refresh layout, bank selector and bank title to views inside
 * the given source view, and sends debounced clicks on the selector to onViewClicked. unbind
 * clears the fields and the listener, and throws if called again.
 */
package com.nordador.kaminshenghuo.ui.find.giftconvert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class GiftCardFragment_ViewBinding implements Unbinder {
  private GiftCardFragment target;

  private View view2131231549;

  public GiftCardFragment_ViewBinding(final GiftCardFragment target, View source) {
    this.target = target;

    View view;
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bank_select, "field 'llBankSelect' and method 'onViewClicked'");
    target.llBankSelect = Utils.castView(view, R.id.ll_bank_select, "field 'llBankSelect'", LinearLayout.class);
    // The selector view is kept so its click listener can be removed in unbind.
    view2131231549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_bank_title, "field 'tvBankTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftCardFragment target = this.target;
    // A null target means the bindings are already gone; a second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvList = null;
    target.srlRefresh = null;
    target.llBankSelect = null;
    target.tvBankTitle = null;

    // Removing the listener drops the listener's hold on the fragment.
    view2131231549.setOnClickListener(null);
    view2131231549 = null;
  }
}
