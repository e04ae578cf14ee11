/*
 * Binds the views of the second product-detail layout into fields of a ProductDetailActivity2 and
 * sends clicks on four of them to the activity's onViewClicked handler. The constructor looks up
 * each id under the source view, casts the view to the field's type and stores it on the target.
 * It fails fast if any id is missing or has the wrong type. The four clickable views are also kept
 * in this object's own fields so that unbind can later remove their listeners. The binding must be
 * built after the layout is in place and unbound at most once, after which every bound field on
 * the target is null again.
 */
package com.nordador.kaminshenghuo.ui.mall.productDetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.youth.banner.Banner;

/**
 * Holds the target only between construction and unbind, and a null target marks a binding that
 * has already been cleared.
 */
public class ProductDetailActivity2_ViewBinding implements Unbinder {
  private ProductDetailActivity2 target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set on this view.
   */
  private View view7f080265;

  private View view7f0804b4;

  private View view7f0804b3;

  private View view7f080338;

  @UiThread
  public ProductDetailActivity2_ViewBinding(ProductDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity2_ViewBinding(ProductDetailActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view is not a Banner, so a layout change shows up here rather than as a later
    // null pointer.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_product_top, "field 'banner'", Banner.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvProductPriceTop = Utils.findRequiredViewAsType(source, R.id.tv_product_price_top, "field 'tvProductPriceTop'", TextView.class);
    target.tvProductYouhui = Utils.findRequiredViewAsType(source, R.id.tv_product_youhui, "field 'tvProductYouhui'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvProductPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_product_price_bottom, "field 'tvProductPriceBottom'", TextView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvLeftMid = Utils.findRequiredViewAsType(source, R.id.tv_left_mid, "field 'tvLeftMid'", TextView.class);
    target.tvProductPriceMid = Utils.findRequiredViewAsType(source, R.id.tv_product_price_mid, "field 'tvProductPriceMid'", TextView.class);
    target.tvProductYouhuiMid = Utils.findRequiredViewAsType(source, R.id.tv_product_youhui_mid, "field 'tvProductYouhuiMid'", TextView.class);
    target.llMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'llMid'", LinearLayout.class);
    // Clickable views are fetched untyped first so the same reference can be cast into the field
    // and also kept for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_immediate, "field 'ivImmediate' and method 'onViewClicked'");
    target.ivImmediate = Utils.castView(view, R.id.iv_immediate, "field 'ivImmediate'", ImageView.class);
    view7f080265 = view;
    // The debouncing listener lets one click through and ignores further clicks from debouncing
    // listeners until the main thread has handled it, so a fast double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share one handler, which receives the clicked view and must
        // tell them apart, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.rlMid = Utils.findRequiredViewAsType(source, R.id.rl_mid, "field 'rlMid'", RelativeLayout.class);
    target.rlProductDescribe = Utils.findRequiredViewAsType(source, R.id.rl_product_describe, "field 'rlProductDescribe'", RelativeLayout.class);
    target.ivRec = Utils.findRequiredViewAsType(source, R.id.iv_rec, "field 'ivRec'", ImageView.class);
    // view1 and view2 are bound as plain View, so only the id has to exist and no type check is
    // made.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ivIconSmall = Utils.findRequiredViewAsType(source, R.id.iv_icon_small, "field 'ivIconSmall'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopSales = Utils.findRequiredViewAsType(source, R.id.tv_shop_sales, "field 'tvShopSales'", TextView.class);
    target.rlProductItem = Utils.findRequiredViewAsType(source, R.id.rl_product_item, "field 'rlProductItem'", RelativeLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvProductDetail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tvProductDetail'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvSelfBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_self_buy_price, "field 'tvSelfBuyPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_button_zishenggou, "field 'rlButtonZishenggou' and method 'onViewClicked'");
    target.rlButtonZishenggou = Utils.castView(view, R.id.rl_button_zishenggou, "field 'rlButtonZishenggou'", RelativeLayout.class);
    view7f0804b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPromotePrice = Utils.findRequiredViewAsType(source, R.id.tv_promote_price, "field 'tvPromotePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_button_promote, "field 'rlButtonPromote' and method 'onViewClicked'");
    target.rlButtonPromote = Utils.castView(view, R.id.rl_button_promote, "field 'rlButtonPromote'", RelativeLayout.class);
    view7f0804b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f080338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity2 target = this.target;
    // A second call to unbind fails here instead of clearing the fields again without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any repeat call hits the check above.
    this.target = null;

    // Nulling the fields means the activity no longer holds references into the view tree.
    target.banner = null;
    target.tvLeft = null;
    target.tvProductPriceTop = null;
    target.tvProductYouhui = null;
    target.llTop = null;
    target.tvProductPriceBottom = null;
    target.tvProductTitle = null;
    target.tvLeftMid = null;
    target.tvProductPriceMid = null;
    target.tvProductYouhuiMid = null;
    target.llMid = null;
    target.ivImmediate = null;
    target.rlMid = null;
    target.rlProductDescribe = null;
    target.ivRec = null;
    target.view1 = null;
    target.ivIconSmall = null;
    target.tvShopName = null;
    target.tvShopSales = null;
    target.rlProductItem = null;
    target.view2 = null;
    target.tvProductDetail = null;
    target.webView = null;
    target.tvBottom = null;
    target.scrollView = null;
    target.tvSelfBuyPrice = null;
    target.rlButtonZishenggou = null;
    target.tvPromotePrice = null;
    target.rlButtonPromote = null;
    target.llBottom = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.relativeToobar = null;
    target.tvUseTime = null;
    target.tvSales = null;

    // The anonymous listeners capture the target passed to the constructor, not this.target, so
    // they would keep calling onViewClicked after the field is cleared unless they are removed
    // here.
    view7f080265.setOnClickListener(null);
    view7f080265 = null;
    view7f0804b4.setOnClickListener(null);
    view7f0804b4 = null;
    view7f0804b3.setOnClickListener(null);
    view7f0804b3 = null;
    view7f080338.setOnClickListener(null);
    view7f080338 = null;
  }
}
