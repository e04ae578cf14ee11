/*
 * Binds the views of the HuiCard activity's layout to the activity's fields and routes clicks on
 * five containers (back, activity way, hard level, bank select, prize type) to the activity's
 * single onViewClicked handler. The constructor looks up each required view by resource id, casts
 * it, stores it on the target and attaches a debouncing click listener where needed. unbind later
 * clears those fields and detaches the listeners, and it may run only once.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class HuiCardActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value here marks the bindings as already
     * cleared.
     */
    private HuiCardActivity target;

    /**
     * These clickable views are kept so unbind can remove their listeners even after the target's
     * fields are nulled.
     */
    private View llBackView;
    private View llActivityWayView;
    private View llHardLevelView;
    private View llBankSelectView;
    private View llPrizeTypeView;

    /**
     * Uses the window's decor view as the root, so lookups search the whole activity layout.
     */
    public HuiCardActivity_ViewBinding(HuiCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HuiCardActivity_ViewBinding(final HuiCardActivity target, View source) {
        this.target = target;

        View view;
        // The required lookup throws if the id is absent from the layout, so a missing view fails
        // at bind time rather than as a later null field.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
        llBackView = view;
        // Each listener captures the final target, so it keeps the activity reachable until unbind
        // detaches it; debouncing suppresses rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views share this handler, which must tell them apart by the
                // view passed in, such as its id.
                target.onViewClicked(v);
            }
        });
        // Views without click handling are found and cast in one call, and no reference to them is
        // kept here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_activity_way, "field 'llActivityWay' and method 'onViewClicked'");
        target.llActivityWay = Utils.castView(view, R.id.ll_activity_way, "field 'llActivityWay'", LinearLayout.class);
        llActivityWayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hard_level, "field 'llHardLevel' and method 'onViewClicked'");
        target.llHardLevel = Utils.castView(view, R.id.ll_hard_level, "field 'llHardLevel'", LinearLayout.class);
        llHardLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_select, "field 'llBankSelect' and method 'onViewClicked'");
        target.llBankSelect = Utils.castView(view, R.id.ll_bank_select, "field 'llBankSelect'", LinearLayout.class);
        llBankSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
        target.tvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'tvLevelTitle'", TextView.class);
        target.tvBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_bank_title, "field 'tvBankTitle'", TextView.class);
        target.tvPrizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_prize_title, "field 'tvPrizeTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_prize_type, "field 'llPrizeType' and method 'onViewClicked'");
        target.llPrizeType = Utils.castView(view, R.id.ll_prize_type, "field 'llPrizeType'", LinearLayout.class);
        llPrizeTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HuiCardActivity target = this.target;
        // Calling unbind a second time fails fast instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The instance field is cleared first, so the guard above trips on any later call while
        // the local copy is still used below.
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.rcvList = null;
        target.srlRefresh = null;
        target.llActivityWay = null;
        target.llHardLevel = null;
        target.llBankSelect = null;
        target.tvActivityTitle = null;
        target.tvLevelTitle = null;
        target.tvBankTitle = null;
        target.tvPrizeTitle = null;
        target.llPrizeType = null;

        // Detaching each listener drops the only link from these views back to the activity, and
        // the view field is then nulled as well.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llActivityWayView.setOnClickListener(null);
        llActivityWayView = null;
        llHardLevelView.setOnClickListener(null);
        llHardLevelView = null;
        llBankSelectView.setOnClickListener(null);
        llBankSelectView = null;
        llPrizeTypeView.setOnClickListener(null);
        llPrizeTypeView = null;
    }
}
