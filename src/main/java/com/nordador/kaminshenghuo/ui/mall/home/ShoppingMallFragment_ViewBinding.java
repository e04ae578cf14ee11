/*
 * Looks up four views of ShoppingMallFragment's layout by id and stores them in the fragment's
 * fields. Taps on the search box go to the fragment's no-argument onViewClicked through a
 * debouncing listener. Each lookup throws, quoting the field description, when the id is absent or
 * the view has the wrong type. unbind reverses all of this and may run only once for each binding.
 */
package com.nordador.kaminshenghuo.ui.mall.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

/**
 * description：ShoppingMallFragment_ViewBinding
 */
public class ShoppingMallFragment_ViewBinding implements Unbinder {
    private ShoppingMallFragment target;

    /**
     * Kept so unbind can detach the click listener from the search view.
     */
    private View view7f0901e8;

    @UiThread
    public ShoppingMallFragment_ViewBinding(final ShoppingMallFragment target, View source) {
        this.target = target;

        View view;
        target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
        target.rcvMallList = Utils.findRequiredViewAsType(source, R.id.rcv_mall_list, "field 'rcvMallList'", RecyclerView.class);
        // One lookup serves both the field and the click wiring, so the listener is set on the
        // same view that is stored in edSearchMain.
        view = Utils.findRequiredView(source, R.id.ed_search_main, "field 'edSearchMain' and method 'onViewClicked'");
        target.edSearchMain = Utils.castView(view, R.id.ed_search_main, "field 'edSearchMain'", TextView.class);
        view7f0901e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingMallFragment target = this.target;
        // Clearing target first makes a second unbind throw here instead of touching fields that
        // are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQuestion = null;
        target.rcvMallList = null;
        target.edSearchMain = null;
        target.srlRefresh = null;

        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;
    }
}
