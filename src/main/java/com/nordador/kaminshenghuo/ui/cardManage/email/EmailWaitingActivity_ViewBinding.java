/*
 * Connects an EmailWaitingActivity to its inflated views and its click handling, and undoes that
 * on request. The constructor finds each required view under the given root and casts it into the
 * activity's fields. It wires the back row and the button so that both clicks reach the activity's
 * onViewClicked through debouncing listeners. unbind may run once: it clears the fields, detaches
 * the listeners, and throws if called again.
 */
package com.nordador.kaminshenghuo.ui.cardManage.email;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class EmailWaitingActivity_ViewBinding implements Unbinder {
    private EmailWaitingActivity target;

    private View llBackClickView;
    private View tvButtonClickView;

    /**
     * Searches the window's decor view, so the activity's content layout must already be set; a
     * required id that is not found makes the lookup throw.
     */
    public EmailWaitingActivity_ViewBinding(EmailWaitingActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public EmailWaitingActivity_ViewBinding(final EmailWaitingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Keeping the view lets unbind remove its listener later; the field alone would already be
        // null by then.
        llBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
        // The button gets the same treatment as the back row, so onViewClicked must tell the two
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onViewClicked'");
        target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
        tvButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field first marks the binding as cleared before any
        // view is touched.
        EmailWaitingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.ivLoading = null;
        target.tvButton = null;

        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
        tvButtonClickView.setOnClickListener(null);
        tvButtonClickView = null;
    }
}
