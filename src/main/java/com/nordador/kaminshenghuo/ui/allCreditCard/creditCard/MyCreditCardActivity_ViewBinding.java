/*
 * Connects MyCreditCardActivity's annotated fields to views in its layout and routes clicks on the
 * back area and the right-hand title to onViewClicked. The one-argument constructor searches the
 * activity's window decor view. The two-argument constructor fetches each required view and fails
 * if one is missing or has the wrong type. The two clickable views are kept so unbind can detach
 * their listeners.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.creditCard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class MyCreditCardActivity_ViewBinding implements Unbinder {
  private MyCreditCardActivity target;

  private View llBackView;

  private View tvRightTitleView;

  public MyCreditCardActivity_ViewBinding(MyCreditCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCreditCardActivity_ViewBinding(final MyCreditCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rcvCredit = Utils.findRequiredViewAsType(source, R.id.rcv_credit, "field 'rcvCredit'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCreditCardActivity target = this.target;
    // unbind works only once: it nulls target, so a second call throws. It clears every bound
    // field and detaches both click listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.rcvCredit = null;
    target.rlEmpty = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
