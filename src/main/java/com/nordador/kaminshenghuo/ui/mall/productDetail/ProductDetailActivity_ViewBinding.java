/*
 * Binds the views of the first product-detail layout into fields of a ProductDetailActivity and
 * routes clicks on four views to its onViewClicked method. The constructor fills each field by id
 * lookup and cast, and any missing or mistyped view raises an exception that names the field. The
 * click sources are the rlButtonZishenggou and rlButtonPromote layouts, the llBack area and the
 * tvPromote text. References to these four views are kept here so that unbind can take their
 * listeners off again after nulling every bound field.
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

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and unbind uses null to detect a repeated call.
   */
  private ProductDetailActivity target;

  private View view7f0804b4;

  private View view7f0804b3;

  private View view7f080338;

  /**
   * Held so unbind can detach the listener from tvPromote, the only clickable view here that is a
   * TextView.
   */
  private View view7f080762;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Searches the whole decor view, so the activity's content must already be set, or else the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_product_top, "field 'banner'", Banner.class);
    target.tvProductPriceTop = Utils.findRequiredViewAsType(source, R.id.tv_product_price_top, "field 'tvProductPriceTop'", TextView.class);
    target.tvProductYouhui = Utils.findRequiredViewAsType(source, R.id.tv_product_youhui, "field 'tvProductYouhui'", TextView.class);
    target.tvProductPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_product_price_bottom, "field 'tvProductPriceBottom'", TextView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvProductKabiCurrent = Utils.findRequiredViewAsType(source, R.id.tv_product_kabi_current, "field 'tvProductKabiCurrent'", TextView.class);
    // productView is bound as a plain View, so any view type at that id satisfies the lookup.
    target.productView = Utils.findRequiredView(source, R.id.product_view, "field 'productView'");
    target.tvProductKabiUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_product_kabi_upgrade, "field 'tvProductKabiUpgrade'", TextView.class);
    target.rlProductDescribe = Utils.findRequiredViewAsType(source, R.id.rl_product_describe, "field 'rlProductDescribe'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvSelfBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_self_buy_price, "field 'tvSelfBuyPrice'", TextView.class);
    target.tvPromotePrice = Utils.findRequiredViewAsType(source, R.id.tv_promote_price, "field 'tvPromotePrice'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The untyped lookup result is both cast into the field and kept in view7f0804b4 so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.rl_button_zishenggou, "field 'rlButtonZishenggou' and method 'onViewClicked'");
    target.rlButtonZishenggou = Utils.castView(view, R.id.rl_button_zishenggou, "field 'rlButtonZishenggou'", RelativeLayout.class);
    view7f0804b4 = view;
    // Once a debounced click is dispatched, further debounced clicks are dropped until the main
    // thread has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_button_promote, "field 'rlButtonPromote' and method 'onViewClicked'");
    target.rlButtonPromote = Utils.castView(view, R.id.rl_button_promote, "field 'rlButtonPromote'", RelativeLayout.class);
    view7f0804b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.relativeToobar = Utils.findRequiredViewAsType(source, R.id.relative_toobar, "field 'relativeToobar'", RelativeLayout.class);
    target.ivIconSmall = Utils.findRequiredViewAsType(source, R.id.iv_icon_small, "field 'ivIconSmall'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopSales = Utils.findRequiredViewAsType(source, R.id.tv_shop_sales, "field 'tvShopSales'", TextView.class);
    // The tvPromote text is a fourth click source for the same onViewClicked handler, which must
    // tell it apart from the buttons and the back area by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_promote, "field 'tvPromote' and method 'onViewClicked'");
    target.tvPromote = Utils.castView(view, R.id.tv_promote, "field 'tvPromote'", TextView.class);
    view7f080762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A null target here means unbind has already run, and the exception makes a double unbind
    // visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvProductPriceTop = null;
    target.tvProductYouhui = null;
    target.tvProductPriceBottom = null;
    target.tvProductTitle = null;
    target.tvProductKabiCurrent = null;
    target.productView = null;
    target.tvProductKabiUpgrade = null;
    target.rlProductDescribe = null;
    target.webView = null;
    target.tvBottom = null;
    target.scrollView = null;
    target.tvSelfBuyPrice = null;
    target.tvPromotePrice = null;
    target.llBottom = null;
    target.rlButtonZishenggou = null;
    target.rlButtonPromote = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.relativeToobar = null;
    target.ivIconSmall = null;
    target.tvShopName = null;
    target.tvShopSales = null;
    // After this point every bound field on the activity reads as null, so code that runs after
    // unbind must not touch them.
    target.tvPromote = null;

    // The listeners capture the constructor's target parameter, not the field nulled above, so
    // without this removal a view that outlives the binding could still call into the activity.
    view7f0804b4.setOnClickListener(null);
    view7f0804b4 = null;
    view7f0804b3.setOnClickListener(null);
    view7f0804b3 = null;
    view7f080338.setOnClickListener(null);
    view7f080338 = null;
    view7f080762.setOnClickListener(null);
    view7f080762 = null;
  }
}
