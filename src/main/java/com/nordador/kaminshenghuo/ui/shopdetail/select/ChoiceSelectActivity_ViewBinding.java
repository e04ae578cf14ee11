/*
 * Connects ChoiceSelectActivity's grid and its reset and confirm buttons to the layout. Both
 * button clicks go to the single onViewClicked method along with the tapped view, so the method
 * can switch on its id. unbind clears the fields and both listeners, and it refuses to run a
 * second time.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.select;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class ChoiceSelectActivity_ViewBinding implements Unbinder {
  private ChoiceSelectActivity target;

  private View btnResetView;

  private View btnConfirmView;

  public ChoiceSelectActivity_ViewBinding(ChoiceSelectActivity target) {
    // Looks views up from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceSelectActivity_ViewBinding(final ChoiceSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field description, if the id is not found in the
    // layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_choice, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btn_reset' and method 'onViewClicked'");
    target.btn_reset = Utils.castView(view, R.id.btn_reset, "field 'btn_reset'", Button.class);
    btnResetView = view;
    // The debouncing listener ignores further clicks until the first has been handled on the main
    // thread, so a quick double tap on confirm posts the events and finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can tell reset from confirm.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChoiceSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btn_reset = null;
    target.btn_confirm = null;

    // Both stored button views lose their listeners, which hold the activity, before the
    // references are dropped.
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
