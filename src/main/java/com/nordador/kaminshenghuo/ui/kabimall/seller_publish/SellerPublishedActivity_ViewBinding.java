/*
 * Binds the seller screen's views to fields of a SellerPublishedActivity and sends clicks on the
 * back view to its onViewClicked(). The constructor finds each id under the source view and casts
 * it to the field's type. Only the back view gets a listener, and it is kept for unbind. unbind
 * clears the fields once and throws on a second call.
 */
package com.nordador.kaminshenghuo.ui.kabimall.seller_publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.nordador.kaminshenghuo.R;

public class SellerPublishedActivity_ViewBinding implements Unbinder {
  private SellerPublishedActivity target;

  /**
   * Back view, kept so that unbind can detach its listener.
   */
  private View view2131231544;

  public SellerPublishedActivity_ViewBinding(SellerPublishedActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SellerPublishedActivity_ViewBinding(final SellerPublishedActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131231544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so this handler does not receive the clicked view.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivCertification = Utils.findRequiredViewAsType(source, R.id.iv_certification, "field 'ivCertification'", ImageView.class);
    // Cast to TextView; a view of a different type under this id makes the cast fail.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SellerPublishedActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.ivCertification = null;
    target.tablayout = null;
    target.appBar = null;
    target.rcvList = null;
    target.srlMain = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous class
    // holds through target.
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
  }
}
