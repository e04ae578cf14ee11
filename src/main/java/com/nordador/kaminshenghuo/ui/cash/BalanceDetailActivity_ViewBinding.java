/*
 * Binds a BalanceDetailActivity's four fields to views found under a root view. Clicks on the back
 * row and the right-hand title are routed to onViewClicked through debouncing listeners. The
 * clicked views are held in their own fields, so unbind can detach those listeners after it nulls
 * the activity's fields. The title and the list get no listener, and a second unbind throws.
 */
package com.nordador.kaminshenghuo.ui.cash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
    private BalanceDetailActivity target;

    private View llBackClickView;
    private View tvRightTitleClickView;

    public BalanceDetailActivity_ViewBinding(BalanceDetailActivity activity) {
        // Searches the decor view, so the content layout must be in place; a missing required id
        // throws from the lookup.
        this(activity, activity.getWindow().getDecorView());
    }

    public BalanceDetailActivity_ViewBinding(final BalanceDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The title needs no listener, so it is found and cast in a single step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        tvRightTitleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The list is found and cast in one step as well, since it has no click handler.
        target.rcvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'rcvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BalanceDetailActivity target = this.target;
        // A second unbind is rejected with an exception instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.rcvList = null;

        // Listeners are removed through the saved views, because the activity's fields were nulled
        // just above.
        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
        tvRightTitleClickView.setOnClickListener(null);
        tvRightTitleClickView = null;
    }
}
