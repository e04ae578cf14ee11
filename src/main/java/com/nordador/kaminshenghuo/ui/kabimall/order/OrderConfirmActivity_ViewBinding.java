/*
 * Binds the order-confirmation activity's views to its fields and sends clicks on six views to its
 * onViewClicked method. The constructor looks up every view and attaches every listener. unbind
 * later clears all of those fields and listeners. Each click-wired view is also kept in a field of
 * this class, because unbind has to detach its listener and two of them (rl_check and
 * tv_tixian_rule) have no field on the activity. The target field doubles as the bound/unbound
 * marker, so unbind may succeed only once per binding.
 */
package com.nordador.kaminshenghuo.ui.kabimall.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here means the bindings were
     * already cleared.
     */
    private OrderConfirmActivity target;

    /**
     * Kept only so unbind can remove this view's click listener, which captures the activity.
     */
    private View llBackView;
    private View tvCheckboxView;
    private View tvBtnView;
    private View llLocationView;
    private View rlCheckView;
    private View tvTixianRuleView;

    public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
        // Uses the window's decor view as the search root, so the lookups only succeed once the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent from source. The
        // description string is used only to name the field and method in that message.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        // castView fails with an exception naming 'llBack' if the found view is not a
        // LinearLayout, instead of failing later with a plain ClassCastException.
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // Butterknife's DebouncingOnClickListener ignores a click that arrives while an earlier
        // debounced click is still pending its reset on the main thread. A quick double tap
        // therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same activity method, so the activity must tell the
                // views apart by the View it receives, typically by its id.
                target.onViewClicked(p0);
            }
        });
        // Plain view lookups with no click handler: a missing id or a wrong view type throws while
        // binding, not later on first use.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
        target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
        target.tvDikou = Utils.findRequiredViewAsType(source, R.id.tv_dikou, "field 'tvDikou'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_checkbox, "field 'tvCheckbox' and method 'onViewClicked'");
        target.tvCheckbox = Utils.castView(view, R.id.tv_checkbox, "field 'tvCheckbox'", TextView.class);
        tvCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_total_price_bottom, "field 'tvTotalPriceBottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        tvBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        llLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivSellerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_seller_avatar, "field 'ivSellerAvatar'", ImageView.class);
        target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
        target.llAddressee = Utils.findRequiredViewAsType(source, R.id.ll_addressee, "field 'llAddressee'", LinearLayout.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
        // rl_check is bound only for its click handler, with no activity field, so this class's
        // rlCheckView is the only reference unbind can use to clear it.
        view = Utils.findRequiredView(source, R.id.rl_check, "method 'onViewClicked'");
        rlCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_tixian_rule is click-only as well, like rl_check.
        view = Utils.findRequiredView(source, R.id.tv_tixian_rule, "method 'onViewClicked'");
        tvTixianRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderConfirmActivity target = this.target;
        // A second call to unbind fails here, before anything is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding is marked as unbound before the fields are nulled.
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvSellerName = null;
        target.ivAvatar = null;
        target.tvGoodsTitle = null;
        target.tvPrice = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.tvLabel3 = null;
        target.tvTotalPrice = null;
        target.tvYunfei = null;
        target.tvDikou = null;
        target.tvCheckbox = null;
        target.tvTotalPriceBottom = null;
        target.tvBtn = null;
        target.llLocation = null;
        target.ivSellerAvatar = null;
        target.tvNeedPay = null;
        target.llAddressee = null;
        target.llAddress = null;
        target.checkbox = null;

        // Each listener captures the activity, so removing it breaks the view-to-activity
        // reference. The field is then nulled to drop the view too.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvCheckboxView.setOnClickListener(null);
        tvCheckboxView = null;
        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
        llLocationView.setOnClickListener(null);
        llLocationView = null;
        rlCheckView.setOnClickListener(null);
        rlCheckView = null;
        tvTixianRuleView.setOnClickListener(null);
        tvTixianRuleView = null;
    }
}
