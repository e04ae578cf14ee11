/*
 * Binds the fields of CreateMallShareActivity to views found under a root view, using Butter
 * Knife's required lookups, which fail when a view is missing or has the wrong type. Seven
 * clickable views get a debouncing listener that forwards each click to onViewClicked. Those views
 * are also kept in fields so that unbind can detach their listeners, after clearing every bound
 * field of the activity.
 */
package com.nordador.kaminshenghuo.ui.home.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class CreateMallShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CreateMallShareActivity target;

  /**
   * Each of these seven fields keeps one view that has a click listener, so unbind can remove that
   * listener later.
   */
  private View view7f080338;

  private View view7f080663;

  private View view7f080629;

  private View view7f080628;

  private View view7f080627;

  private View view7f0805e8;

  private View view7f0805ea;

  /**
   * Uses the activity window's decor view as the root, so every ID is searched across the whole
   * window.
   */
  public CreateMallShareActivity_ViewBinding(CreateMallShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each clickable view the steps are: find it, cast it into the activity field, keep it in a
   * field here, and attach the listener. Views without clicks are found and cast in one call.
   */
  public CreateMallShareActivity_ViewBinding(final CreateMallShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f080338 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name strings passed here only appear in the exception message if the lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvPriceSale = Utils.findRequiredViewAsType(source, R.id.tv_price_sale, "field 'tvPriceSale'", TextView.class);
    target.tvPriceQuanhou = Utils.findRequiredViewAsType(source, R.id.tv_price_quanhou, "field 'tvPriceQuanhou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_link, "field 'tvDownloadLink' and method 'onViewClicked'");
    target.tvDownloadLink = Utils.castView(view, R.id.tv_download_link, "field 'tvDownloadLink'", TextView.class);
    view7f080663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_condition_taokouling, "field 'tvConditionTaokouling' and method 'onViewClicked'");
    target.tvConditionTaokouling = Utils.castView(view, R.id.tv_condition_taokouling, "field 'tvConditionTaokouling'", TextView.class);
    view7f080629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_link, "field 'tvConditionLink' and method 'onViewClicked'");
    target.tvConditionLink = Utils.castView(view, R.id.tv_condition_link, "field 'tvConditionLink'", TextView.class);
    view7f080628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_condition_invite, "field 'tvConditionInvite' and method 'onViewClicked'");
    target.tvConditionInvite = Utils.castView(view, R.id.tv_condition_invite, "field 'tvConditionInvite'", TextView.class);
    view7f080627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_copy, "field 'tvBtnCopy' and method 'onViewClicked'");
    target.tvBtnCopy = Utils.castView(view, R.id.tv_btn_copy, "field 'tvBtnCopy'", TextView.class);
    view7f0805e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_share, "field 'tvBtnShare' and method 'onViewClicked'");
    target.tvBtnShare = Utils.castView(view, R.id.tv_btn_share, "field 'tvBtnShare'", TextView.class);
    view7f0805ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTaokoulingCopy = Utils.findRequiredViewAsType(source, R.id.tv_taokouling_copy, "field 'tvTaokoulingCopy'", TextView.class);
    target.tvTitleDownload = Utils.findRequiredViewAsType(source, R.id.tv_title_download, "field 'tvTitleDownload'", TextView.class);
    // lineView is declared as a plain View, so it needs no cast.
    target.lineView = Utils.findRequiredView(source, R.id.view, "field 'lineView'");
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateMallShareActivity target = this.target;
    // Bindings can be cleared only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds the views after unbinding.
    target.llBack = null;
    target.tvTitle = null;
    target.rcvList = null;
    target.tvGoodsTitle = null;
    target.tvPriceSale = null;
    target.tvPriceQuanhou = null;
    target.tvDownloadLink = null;
    target.tvInviteCode = null;
    target.tvConditionTaokouling = null;
    target.tvConditionLink = null;
    target.tvConditionInvite = null;
    target.tvBtnCopy = null;
    target.tvBtnShare = null;
    target.tvTaokoulingCopy = null;
    target.tvTitleDownload = null;
    target.lineView = null;
    target.llInvite = null;
    target.llParent = null;

    // Removes each forwarding listener, since the listener keeps a reference to the target
    // activity.
    view7f080338.setOnClickListener(null);
    view7f080338 = null;
    view7f080663.setOnClickListener(null);
    view7f080663 = null;
    view7f080629.setOnClickListener(null);
    view7f080629 = null;
    view7f080628.setOnClickListener(null);
    view7f080628 = null;
    view7f080627.setOnClickListener(null);
    view7f080627 = null;
    view7f0805e8.setOnClickListener(null);
    view7f0805e8 = null;
    view7f0805ea.setOnClickListener(null);
    view7f0805ea = null;
  }
}
