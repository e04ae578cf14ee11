/*
 * Binds OutSideDetailActivity's annotated view fields and its back-button handler to the inflated
 * layout, and clears them again in unbind. Views are looked up by id under the given source. When
 * only the activity is passed, the lookup uses the window's decor view instead. Each view is cast
 * to its field's widget type before being written into the activity.
 */
package com.nordador.kaminshenghuo.ui.shopdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class OutSideDetailActivity_ViewBinding implements Unbinder {
  private OutSideDetailActivity target;

  private View ivBackView;

  public OutSideDetailActivity_ViewBinding(OutSideDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutSideDetailActivity_ViewBinding(final OutSideDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivBack field and the click handler. The View is kept in
    // ivBackView so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores taps that arrive before the main thread re-enables it, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
    target.ivOutside = Utils.findRequiredViewAsType(source, R.id.iv_outside, "field 'ivOutside'", ImageView.class);
    target.tvDiscriptionTitle = Utils.findRequiredViewAsType(source, R.id.tv_discription_title, "field 'tvDiscriptionTitle'", TextView.class);
    target.tvDiscriptionContent = Utils.findRequiredViewAsType(source, R.id.tv_discription_content, "field 'tvDiscriptionContent'", TextView.class);
    target.slvDiscription = Utils.findRequiredViewAsType(source, R.id.slv_discription, "field 'slvDiscription'", ScrollView.class);
  }

  @Override
  public void unbind() {
    OutSideDetailActivity target = this.target;
    // The target is copied to a local and the field nulled before anything is cleared, so any
    // later call to unbind throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivAdd = null;
    target.relativeToobar = null;
    target.ivOutside = null;
    target.tvDiscriptionTitle = null;
    target.tvDiscriptionContent = null;
    target.slvDiscription = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
