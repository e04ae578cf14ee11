/*
 * Binds the goods-detail activity's fields to views found by id under a root view. Clicks on six
 * of those views go to the activity's single onViewClicked(View). The one-argument constructor
 * uses the window's decor view as that root and hands off to the two-argument one, which does the
 * work. The views that got listeners are also kept here, so unbind() can detach them after nulling
 * the activity's fields. unbind() may run once only.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class KabiMallGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set at construction and nulled by unbind(), which treats null as already unbound.
     */
    private KabiMallGoodsDetailActivity target;

    /**
     * Kept only so unbind() can clear their listeners. fl_photo has no activity field, so
     * flPhotoView is its only reference here.
     */
    private View llBackView;
    private View llMoreView;
    private View tvBtnView;
    private View ivAvatarView;
    private View tvRefreshView;
    private View flPhotoView;

    public KabiMallGoodsDetailActivity_ViewBinding(KabiMallGoodsDetailActivity target) {
        // The decor view is the root of the whole window, so the activity's content must already
        // be in place. If a required id is missing, this call fails.
        this(target, target.getWindow().getDecorView());
    }

    public KabiMallGoodsDetailActivity_ViewBinding(KabiMallGoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description when ll_back is
        // absent. A layout that drops an id therefore fails while binding, not later through a
        // null field.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        // castView checks that the view is a LinearLayout. A different widget under ll_back makes
        // binding throw here.
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a rapid double tap reaches onViewClicked once. Every clickable view shares
        // that one method, so only the id of the view passed in tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain views with no listener; findRequiredViewAsType does the required lookup and the
        // type check in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.rcvOfferRecord = Utils.findRequiredViewAsType(source, R.id.rcv_offer_record, "field 'rcvOfferRecord'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
        target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        llMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llPriceRecord = Utils.findRequiredViewAsType(source, R.id.ll_price_record, "field 'llPriceRecord'", LinearLayout.class);
        target.tvOfferNum = Utils.findRequiredViewAsType(source, R.id.tv_offer_num, "field 'tvOfferNum'", TextView.class);
        target.rcvPhotoList = Utils.findRequiredViewAsType(source, R.id.rcv_photo_list, "field 'rcvPhotoList'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        tvBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        ivAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.ivCertification = Utils.findRequiredViewAsType(source, R.id.iv_certification, "field 'ivCertification'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tv_goods_title = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tv_goods_title'", TextView.class);
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
        target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.ivSoldout = Utils.findRequiredViewAsType(source, R.id.iv_soldout, "field 'ivSoldout'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
        target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        tvRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // fl_photo is bound only for its click. Since no field receives it, unbind() just removes
        // its listener.
        view = Utils.findRequiredView(source, R.id.fl_photo, "method 'onViewClicked'");
        flPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        KabiMallGoodsDetailActivity target = this.target;
        // A second unbind() finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the view tree. Activity code that
        // reads these fields afterwards sees null.
        target.llBack = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.rcvOfferRecord = null;
        target.llMore = null;
        target.llPriceRecord = null;
        target.tvOfferNum = null;
        target.rcvPhotoList = null;
        target.llBottom = null;
        target.tvBtn = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvLocation = null;
        target.ivCertification = null;
        target.tvTime = null;
        target.tv_goods_title = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.tvLabel3 = null;
        target.tvDescription = null;
        target.tvPrice = null;
        target.ivSoldout = null;
        target.tvRefresh = null;

        // Removing each listener also drops the views' hold on the anonymous handlers, which
        // capture the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llMoreView.setOnClickListener(null);
        llMoreView = null;
        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
        ivAvatarView.setOnClickListener(null);
        ivAvatarView = null;
        tvRefreshView.setOnClickListener(null);
        tvRefreshView = null;
        flPhotoView.setOnClickListener(null);
        flPhotoView = null;
    }
}
