/*
 * Looks up the result screen's views in a root view, stores them in the activity's fields, and
 * sends back-button clicks to onViewClicked. unbind reverses this: it clears every field and
 * detaches the click listener.
 */
package com.nordador.kaminshenghuo.ui.home.search;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.view.ClearEditText;

public class SearchBusResultActivity_ViewBinding implements Unbinder {
    private SearchBusResultActivity target;

    private View rlBackView;

    public SearchBusResultActivity_ViewBinding(SearchBusResultActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchBusResultActivity_ViewBinding(final SearchBusResultActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is absent; the message names both the field and the click method that
        // depend on it.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener forwards each accepted click to the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etSearchMain = Utils.findRequiredViewAsType(source, R.id.et_search_main, "field 'etSearchMain'", ClearEditText.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
        target.rcvListBus = Utils.findRequiredViewAsType(source, R.id.rcv_list_bus, "field 'rcvListBus'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchBusResultActivity target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.etSearchMain = null;
        target.tablayout = null;
        target.rcvList = null;
        target.rcvListBus = null;

        // Detaching the listener stops the view from keeping the anonymous listener, and through
        // it the activity, reachable.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
