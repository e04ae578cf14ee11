/*
 * Binds OutsideActivity's annotated fields to views in its layout and wires their click listeners,
 * then clears them again on unbind. The constructor looks up each required view by id in the
 * source view and assigns the activity field. For the back, merchant and bank bars it also keeps
 * the view and attaches a DebouncingOnClickListener that calls the matching onViewClicked
 * overload. unbind nulls every field and listener and may run only once.
 */
package com.nordador.kaminshenghuo.ui.find.outside;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class OutsideActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as already cleared.
     */
    private OutsideActivity target;

    /**
     * Kept so unbind can detach the click listeners from these views.
     */
    private View llBackView;
    private View llMerchantWayView;
    private View llBankTypeView;

    @UiThread
    public OutsideActivity_ViewBinding(OutsideActivity target) {
        // By default views are looked up in the window's decor view, so the layout must already be
        // set or the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutsideActivity_ViewBinding(final OutsideActivity target, View source) {
        this.target = target;

        View view;
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description string names the field and method and is used in the error message when
        // the view is missing.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back bar calls the no-argument overload, which finishes the activity.
                target.onViewClicked();
            }
        });
        target.tvMerchantTitle = Utils.findRequiredViewAsType(source, R.id.tv_merchant_title, "field 'tvMerchantTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_merchant_way, "field 'llMerchantWay' and method 'onViewClicked'");
        target.llMerchantWay = Utils.castView(view, R.id.ll_merchant_way, "field 'llMerchantWay'", LinearLayout.class);
        llMerchantWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The merchant and bank bars pass the clicked view, so the activity's switch can
                // tell them apart by id.
                target.onViewClicked(p0);
            }
        });
        target.tvBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_bank_title, "field 'tvBankTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bank_type, "field 'llBankType' and method 'onViewClicked'");
        target.llBankType = Utils.castView(view, R.id.ll_bank_type, "field 'llBankType'", LinearLayout.class);
        llBankTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llLabelList = Utils.findRequiredViewAsType(source, R.id.ll_label_list, "field 'llLabelList'", LinearLayout.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OutsideActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvList = null;
        target.tvTitle = null;
        target.llBack = null;
        target.tvMerchantTitle = null;
        target.llMerchantWay = null;
        target.tvBankTitle = null;
        target.llBankType = null;
        target.llLabelList = null;
        target.srlRefresh = null;

        // Removing the listeners drops their references to the activity, which each anonymous
        // listener captured as target.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llMerchantWayView.setOnClickListener(null);
        llMerchantWayView = null;
        llBankTypeView.setOnClickListener(null);
        llBankTypeView = null;
    }
}
