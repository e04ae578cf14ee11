/*
 * Binds CashKabiResultActivity's fields to views found under a root view and sends clicks on the
 * back row and the button to the activity's onViewClicked(View). The one-argument constructor
 * searches the window's decor view. The two-argument constructor looks up each id, keeps the two
 * clickable views, and attaches debouncing listeners to them. unbind nulls the fields and detaches
 * both listeners; a second call throws because target is already cleared.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class CashKabiResultActivity_ViewBinding implements Unbinder {
  private CashKabiResultActivity target;

  /**
   * Keeps the ll_back view so unbind can still detach its listener after target.llBack has been
   * nulled.
   */
  private View view1150;

  private View view1206;

  public CashKabiResultActivity_ViewBinding(CashKabiResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashKabiResultActivity_ViewBinding(final CashKabiResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view1150 = view;
    // Both clickable views call the same onViewClicked(View), so the activity must tell them apart
    // by the view it receives; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvKabi = Utils.findRequiredViewAsType(source, R.id.tv_kabi, "field 'tvKabi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    view1206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashKabiResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvKabi = null;
    target.tvButton = null;

    // Detaching the listeners stops the views from holding a reference to the activity through the
    // anonymous classes.
    view1150.setOnClickListener(null);
    view1150 = null;
    view1206.setOnClickListener(null);
    view1206 = null;
  }
}
