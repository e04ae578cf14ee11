/*
 * Connects the order-detail activity's fields to views in its layout and routes six of them to the
 * activity's onViewClicked(View). The two-argument constructor does all the work against a given
 * root view. The one-argument form uses the window's decor view as that root. Each lookup insists
 * that the id exists and that the view has the declared type, so the layout and the activity's
 * field types must stay in step with these calls. unbind() reverses the work once: it nulls every
 * field of the activity and removes the six listeners.
 */
package com.nordador.kaminshenghuo.ui.kabimall.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() reads null here as already unbound and
     * throws.
     */
    private OrderDetailActivity target;

    /**
     * Keeps the six clickable views because unbind() nulls the activity's own fields before it
     * removes the listeners, so it needs its own references.
     */
    private View llBackView;
    private View llMoreView;
    private View ivCopyView;
    private View llAddressView;
    private View tvBtn1View;
    private View tvBtn2View;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // The decor view is the root of the whole window, so lookups here cover every view set as
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The anonymous listeners below capture the target parameter rather than the field. They keep
     * calling the same activity after this.target is cleared, until unbind() removes them.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView puts this description into its IllegalStateException when ll_back is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        // The field is typed RelativeLayout here; castView throws at bind time if the widget under
        // ll_back is another type.
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
        llBackView = view;
        // Each clickable view gets its own DebouncingOnClickListener but the same target method.
        // onViewClicked receives the tapped view, and only its id tells the six apart. A double
        // tap that arrives while a click is still pending is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are looked up and type-checked in one call. Each lookup is
        // independent, so their order does not matter.
        target.ivTopImg = Utils.findRequiredViewAsType(source, R.id.iv_top_img, "field 'ivTopImg'", ImageView.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.llExpressInfo = Utils.findRequiredViewAsType(source, R.id.ll_express_info, "field 'llExpressInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        llMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_copy is clickable, so it is kept in ivCopyView as well as in the activity field.
        view = Utils.findRequiredView(source, R.id.iv_copy, "field 'ivCopy' and method 'onViewClicked'");
        target.ivCopy = Utils.castView(view, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
        ivCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
        target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'tvExpressNo'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
        target.ivUnderline = Utils.findRequiredViewAsType(source, R.id.iv_underline, "field 'ivUnderline'", ImageView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        // ll_address is the only address-related view given a listener; tv_address, tv_name and
        // ll_location above are display-only here.
        view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
        target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAddressee = Utils.findRequiredViewAsType(source, R.id.ll_addressee, "field 'llAddressee'", LinearLayout.class);
        target.llExpressNum = Utils.findRequiredViewAsType(source, R.id.ll_express_num, "field 'llExpressNum'", LinearLayout.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivSellerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_seller_avatar, "field 'ivSellerAvatar'", ImageView.class);
        target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TextView.class);
        // The payment views, from the waiting-payment block to the deduction label, are plain
        // bindings. A tap on tv_checkbox, for instance, reaches the activity only if the activity
        // sets its own listener.
        target.llWaitingPayment = Utils.findRequiredViewAsType(source, R.id.ll_waiting_payment, "field 'llWaitingPayment'", LinearLayout.class);
        target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
        target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
        target.tvCheckbox = Utils.findRequiredViewAsType(source, R.id.tv_checkbox, "field 'tvCheckbox'", TextView.class);
        target.tvDikouPrice = Utils.findRequiredViewAsType(source, R.id.tv_dikou_price, "field 'tvDikouPrice'", TextView.class);
        target.tvDikou = Utils.findRequiredViewAsType(source, R.id.tv_dikou, "field 'tvDikou'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
        // tv_btn_1 and tv_btn_2 go through the same click path as the other four clickable views.
        view = Utils.findRequiredView(source, R.id.tv_btn_1, "field 'tvBtn1' and method 'onViewClicked'");
        target.tvBtn1 = Utils.castView(view, R.id.tv_btn_1, "field 'tvBtn1'", TextView.class);
        tvBtn1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_2, "field 'tvBtn2' and method 'onViewClicked'");
        target.tvBtn2 = Utils.castView(view, R.id.tv_btn_2, "field 'tvBtn2'", TextView.class);
        tvBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three countdown text views are plain bindings; nothing here updates them.
        target.tvCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_countdown_day, "field 'tvCountdownDay'", TextView.class);
        target.tvCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_countdown_hour, "field 'tvCountdownHour'", TextView.class);
        target.tvCountdownMin = Utils.findRequiredViewAsType(source, R.id.tv_countdown_min, "field 'tvCountdownMin'", TextView.class);
        target.llPayInfo = Utils.findRequiredViewAsType(source, R.id.ll_pay_info, "field 'llPayInfo'", LinearLayout.class);
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
        target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
        // rl_topbg and rl_toolbar must be RelativeLayouts in the layout, or binding throws.
        target.rlTopbg = Utils.findRequiredViewAsType(source, R.id.rl_topbg, "field 'rlTopbg'", RelativeLayout.class);
        target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // target is null only after an earlier unbind(), so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, from a local copy, so any later call trips the guard while the nulling
        // below still reaches the activity.
        this.target = null;

        // Nulls all fifty fields set in the constructor, so the activity no longer holds the view
        // tree. Activity code that reads them after unbind() gets null.
        target.llBack = null;
        target.ivTopImg = null;
        target.tvTopTitle = null;
        target.tvSubtitle = null;
        target.llExpressInfo = null;
        target.llMore = null;
        target.ivCopy = null;
        target.tvTitle = null;
        target.tvExpressName = null;
        target.tvExpressNo = null;
        target.tvState = null;
        target.tvPhone = null;
        target.tvTime = null;
        target.llCountdown = null;
        target.ivUnderline = null;
        target.tvAddress = null;
        target.tvName = null;
        target.llLocation = null;
        target.llAddress = null;
        target.llAddressee = null;
        target.llExpressNum = null;
        target.tvGoodsTitle = null;
        target.tvPrice = null;
        target.ivAvatar = null;
        target.ivSellerAvatar = null;
        target.tvSellerName = null;
        target.llWaitingPayment = null;
        target.tvPayTitle = null;
        target.tvNeedPay = null;
        target.tvCheckbox = null;
        target.tvDikouPrice = null;
        target.tvDikou = null;
        target.tvOrderNo = null;
        target.tvCreateTime = null;
        target.tvPayTime = null;
        target.llOrderInfo = null;
        target.llBottom = null;
        target.tvTotalPrice = null;
        target.tvYunfei = null;
        target.tvBtn1 = null;
        target.tvBtn2 = null;
        target.tvCountdownDay = null;
        target.tvCountdownHour = null;
        target.tvCountdownMin = null;
        target.llPayInfo = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.tvLabel3 = null;
        target.rlTopbg = null;
        target.rlToolbar = null;

        // Detaching each listener frees the views from the handlers, which captured the activity;
        // each stored view is then released.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llMoreView.setOnClickListener(null);
        llMoreView = null;
        ivCopyView.setOnClickListener(null);
        ivCopyView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        tvBtn1View.setOnClickListener(null);
        tvBtn1View = null;
        tvBtn2View.setOnClickListener(null);
        tvBtn2View = null;
    }
}
