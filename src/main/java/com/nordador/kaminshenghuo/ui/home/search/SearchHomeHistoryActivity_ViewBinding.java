/*
 * Looks up the back button, search box, tab bar, trash icon, history list and history container in
 * the search-history screen's layout, and stores them in that activity's fields. Clicks on the
 * back and trash views go to onViewClicked. unbind reverses all of this exactly once. The
 * constructor must run after the layout is in place, because every lookup is required and fails if
 * the id is missing.
 */
package com.nordador.kaminshenghuo.ui.home.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.view.ClearEditText;

public class SearchHomeHistoryActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a second unbind call is detected.
     */
    private SearchHomeHistoryActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back view.
     */
    private View rlBackView;

    private View ivTrashView;

    public SearchHomeHistoryActivity_ViewBinding(SearchHomeHistoryActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SearchHomeHistoryActivity_ViewBinding(final SearchHomeHistoryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // Both listeners pass the clicked view itself, so onViewClicked has to tell back from
        // trash by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearchMain = Utils.findRequiredViewAsType(source, R.id.et_search_main, "field 'etSearchMain'", ClearEditText.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_trash, "field 'ivTrash' and method 'onViewClicked'");
        target.ivTrash = Utils.castView(view, R.id.iv_trash, "field 'ivTrash'", ImageView.class);
        ivTrashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcvHistory = Utils.findRequiredViewAsType(source, R.id.rcv_history, "field 'rcvHistory'", RecyclerView.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SearchHomeHistoryActivity target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.etSearchMain = null;
        target.tablayout = null;
        target.ivTrash = null;
        target.rcvHistory = null;
        target.llHistory = null;

        // Clearing the listeners drops the anonymous classes' captured reference to the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        ivTrashView.setOnClickListener(null);
        ivTrashView = null;
    }
}
