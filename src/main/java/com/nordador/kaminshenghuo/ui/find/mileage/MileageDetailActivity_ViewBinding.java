/*
 * Wires MileageDetailActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id under a root view and throws when a required view is missing or of
 * the wrong type. It keeps the two clickable views so unbind can remove their listeners. unbind
 * clears every field and listener and may run only once.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.ui.webview.PhotoArticleWebview;
import com.zhouwei.mzbanner.MZBannerView;

public class MileageDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which marks the binding as
   * cleared.
   */
  private MileageDetailActivity target;

  private View llBackClickView;
  private View ivDuihuanClickView;

  /**
   * This form uses the activity window's decor view as the root, so the activity's content view
   * must already be set.
   */
  public MileageDetailActivity_ViewBinding(MileageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MileageDetailActivity_ViewBinding(final MileageDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent. The description
    // string is used only in that message.
    target.ivBlurBg = Utils.findRequiredViewAsType(source, R.id.iv_blur_bg, "field 'ivBlurBg'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvHangsi = Utils.findRequiredViewAsType(source, R.id.tv_hangsi, "field 'tvHangsi'", TextView.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    target.rlHangsiTop = Utils.findRequiredViewAsType(source, R.id.rl_hangsi_top, "field 'rlHangsiTop'", LinearLayout.class);
    target.tvMileageNum = Utils.findRequiredViewAsType(source, R.id.tv_mileage_num, "field 'tvMileageNum'", TextView.class);
    target.tvMileageLimit = Utils.findRequiredViewAsType(source, R.id.tv_mileage_limit, "field 'tvMileageLimit'", TextView.class);
    target.rlHangsi = Utils.findRequiredViewAsType(source, R.id.rl_hangsi, "field 'rlHangsi'", RelativeLayout.class);
    target.tvChargePrice = Utils.findRequiredViewAsType(source, R.id.tv_charge_price, "field 'tvChargePrice'", TextView.class);
    target.tvConvertLimit = Utils.findRequiredViewAsType(source, R.id.tv_convert_limit, "field 'tvConvertLimit'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // A view that is both a field and a click target is looked up once, cast into the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    llBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_duihuan, "field 'ivDuihuan' and method 'onViewClicked'");
    target.ivDuihuan = Utils.castView(view, R.id.iv_duihuan, "field 'ivDuihuan'", ImageView.class);
    ivDuihuanClickView = view;
    // Same debounced forwarding for the exchange button; the activity tells the two views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    // The web view is bound like the others, and onDestroy later relies on this field for
    // teardown.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", PhotoArticleWebview.class);
  }

  @Override
  public void unbind() {
    MileageDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlurBg = null;
    target.tvBankName = null;
    target.banner = null;
    target.rlTop = null;
    target.tvHangsi = null;
    target.rcvList = null;
    target.rlHangsiTop = null;
    target.tvMileageNum = null;
    target.tvMileageLimit = null;
    target.rlHangsi = null;
    target.tvChargePrice = null;
    target.tvConvertLimit = null;
    target.tvArriveTime = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.ivDuihuan = null;
    target.rlToolbar = null;
    target.webView = null;

    // Removing the listeners drops their reference to the activity.
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
    ivDuihuanClickView.setOnClickListener(null);
    ivDuihuanClickView = null;
  }
}
