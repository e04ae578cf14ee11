/*
 * Connects AuctionPublishActivity's view fields and its single click handler to the layout, in
 * Butter Knife's generated form. Four ids are looked up, cast and stored on activity fields, and
 * each also gets a DebouncingOnClickListener that calls onViewClicked. checkbox is stored without
 * a listener, and rl_check gets a listener without a field. The five clickable views are kept here
 * so unbind can remove their listeners after nulling the fields.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class AuctionPublishActivity_ViewBinding implements Unbinder {
  private AuctionPublishActivity target;

  private View rlYikoujiaClickView;

  private View rlJingpaiClickView;

  private View xieyiClickView;

  private View ivCloseClickView;

  private View checkClickView;

  public AuctionPublishActivity_ViewBinding(AuctionPublishActivity target) {
    // The decor view is used as the search root when no explicit view is given.
    this(target, target.getWindow().getDecorView());
  }

  public AuctionPublishActivity_ViewBinding(final AuctionPublishActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if rl_yikoujia is absent from the layout,
    // naming both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.rl_yikoujia, "field 'rlYikoujia' and method 'onViewClicked'");
    target.rlYikoujia = Utils.castView(view, R.id.rl_yikoujia, "field 'rlYikoujia'", RelativeLayout.class);
    rlYikoujiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jingpai, "field 'rlJingpai' and method 'onViewClicked'");
    target.rlJingpai = Utils.castView(view, R.id.rl_jingpai, "field 'rlJingpai'", RelativeLayout.class);
    rlJingpaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity only swaps checkbox's background, so it needs a typed field but no click
    // listener.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    xieyiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_check has no field in the activity, so the view is only found and wired, not cast.
    view = Utils.findRequiredView(source, R.id.rl_check, "method 'onViewClicked'");
    checkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuctionPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw at the check above.
    this.target = null;

    target.rlYikoujia = null;
    target.rlJingpai = null;
    target.checkbox = null;
    target.tvXieyi = null;
    target.ivClose = null;

    rlYikoujiaClickView.setOnClickListener(null);
    rlYikoujiaClickView = null;
    rlJingpaiClickView.setOnClickListener(null);
    rlJingpaiClickView = null;
    xieyiClickView.setOnClickListener(null);
    xieyiClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    checkClickView.setOnClickListener(null);
    checkClickView = null;
  }
}
