/*
 * Connects PublishGoodEditActivity2's annotated fields to views found under a root view and routes
 * seven clickable views to its onViewClicked through debounced listeners. The one-argument
 * constructor uses the activity window's decor view as that root. Each clickable view is also kept
 * in its own field so unbind can detach its listener. unbind clears every view field on the
 * activity and throws if it is called a second time.
 */
package com.nordador.kaminshenghuo.ui.kabimall.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.view.SwitchButton;

public class PublishGoodEditActivity2_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a repeated unbind is detected.
   */
  private PublishGoodEditActivity2 target;

  /**
   * Holds the back view so unbind can remove its click listener; each following view field does
   * the same for one other clickable view.
   */
  private View view2131231544;

  private View view2131232290;

  private View view2131232281;

  private View view2131232087;

  private View view2131232086;

  private View view2131232085;

  private View view2131232384;

  /**
   * Binds against the whole window content of the activity.
   */
  public PublishGoodEditActivity2_ViewBinding(PublishGoodEditActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails if an id is missing under source, using the description string to name
   * the field and method; castView then checks the view's type.
   */
  public PublishGoodEditActivity2_ViewBinding(final PublishGoodEditActivity2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131231544 = view;
    // A DebouncingOnClickListener drops a click that arrives before the previous one has reset it,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_classify_name, "field 'tvClassifyName' and method 'onViewClicked'");
    target.tvClassifyName = Utils.castView(view, R.id.tv_classify_name, "field 'tvClassifyName'", TextView.class);
    view2131232290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlClassify = Utils.findRequiredViewAsType(source, R.id.rl_classify, "field 'rlClassify'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.etTransport = Utils.findRequiredViewAsType(source, R.id.et_transport, "field 'etTransport'", EditText.class);
    target.tvTransportPrice = Utils.findRequiredViewAsType(source, R.id.tv_transport_price, "field 'tvTransportPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_checkbox_new, "field 'tvCheckboxNew' and method 'onViewClicked'");
    target.tvCheckboxNew = Utils.castView(view, R.id.tv_checkbox_new, "field 'tvCheckboxNew'", TextView.class);
    view2131232281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTransport = Utils.findRequiredViewAsType(source, R.id.rl_transport, "field 'rlTransport'", RelativeLayout.class);
    // All three switches pass clicks to the same handler, which reads isChecked to update its
    // flags.
    view = Utils.findRequiredView(source, R.id.switch_button_bank, "field 'switchButtonBank' and method 'onViewClicked'");
    target.switchButtonBank = Utils.castView(view, R.id.switch_button_bank, "field 'switchButtonBank'", SwitchButton.class);
    view2131232086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_button_xuni, "field 'switchButtonXuni' and method 'onViewClicked'");
    target.switchButtonXuni = Utils.castView(view, R.id.switch_button_xuni, "field 'switchButtonXuni'", SwitchButton.class);
    view2131232087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlXuni = Utils.findRequiredViewAsType(source, R.id.rl_xuni, "field 'rlXuni'", RelativeLayout.class);
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_button_auto, "field 'switchButtonAuto' and method 'onViewClicked'");
    target.switchButtonAuto = Utils.castView(view, R.id.switch_button_auto, "field 'switchButtonAuto'", SwitchButton.class);
    view2131232085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAuto = Utils.findRequiredViewAsType(source, R.id.rl_auto, "field 'rlAuto'", RelativeLayout.class);
    target.etAutoPrice = Utils.findRequiredViewAsType(source, R.id.et_auto_price, "field 'etAutoPrice'", EditText.class);
    target.rlAutoPrice = Utils.findRequiredViewAsType(source, R.id.rl_auto_price, "field 'rlAutoPrice'", RelativeLayout.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.etAddPrice = Utils.findRequiredViewAsType(source, R.id.et_add_price, "field 'etAddPrice'", EditText.class);
    target.rlAddPriceNum = Utils.findRequiredViewAsType(source, R.id.rl_add_price_num, "field 'rlAddPriceNum'", RelativeLayout.class);
    // The finish button shares onViewClicked with the other clickable views; the handler tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view2131232384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the view references; must be called only once per binding.
   */
  @Override
  public void unbind() {
    PublishGoodEditActivity2 target = this.target;
    // The target is cleared first, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvClassifyName = null;
    target.rlClassify = null;
    target.tvPrice = null;
    target.rlPrice = null;
    target.etTransport = null;
    target.tvTransportPrice = null;
    target.tvCheckboxNew = null;
    target.rlTransport = null;
    target.switchButtonBank = null;
    target.switchButtonXuni = null;
    target.rlXuni = null;
    target.rlBank = null;
    target.switchButtonAuto = null;
    target.rlAuto = null;
    target.etAutoPrice = null;
    target.rlAutoPrice = null;
    target.etPrice = null;
    target.tvPriceTitle = null;
    target.etAddPrice = null;
    target.rlAddPriceNum = null;
    target.tvFinish = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the activity and would keep it reachable through the views.
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
    view2131232290.setOnClickListener(null);
    view2131232290 = null;
    view2131232281.setOnClickListener(null);
    view2131232281 = null;
    view2131232086.setOnClickListener(null);
    view2131232086 = null;
    view2131232087.setOnClickListener(null);
    view2131232087 = null;
    view2131232085.setOnClickListener(null);
    view2131232085 = null;
    view2131232384.setOnClickListener(null);
    view2131232384 = null;
  }
}
