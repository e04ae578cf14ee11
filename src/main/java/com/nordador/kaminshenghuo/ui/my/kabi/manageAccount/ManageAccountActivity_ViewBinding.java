/*
 * Binds ManageAccountActivity's views by id and routes clicks on the back layout and the right
 * title to its onViewClicked method. It uses debouncing listeners, so rapid repeated taps are
 * ignored. The one-argument constructor searches the activity's window decor view. unbind nulls
 * the activity fields and detaches both click listeners. It may run only once, because a second
 * call finds target already null and throws IllegalStateException.
 */
package com.nordador.kaminshenghuo.ui.my.kabi.manageAccount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class ManageAccountActivity_ViewBinding implements Unbinder {
    private ManageAccountActivity target;

    private View view7f080338;

    private View view7f080781;

    public ManageAccountActivity_ViewBinding(ManageAccountActivity target) {
        // The decor view is the root of the whole window, so every id in the activity layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public ManageAccountActivity_ViewBinding(final ManageAccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. Its message names the field and the method,
        // so a broken binding is easy to trace.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // The view is kept so that unbind can remove its click listener later.
        view7f080338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        view7f080781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcvAccountList = Utils.findRequiredViewAsType(source, R.id.rcv_account_list, "field 'rcvAccountList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ManageAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so any later unbind call fails the null check
        // above.
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.rcvAccountList = null;

        view7f080338.setOnClickListener(null);
        view7f080338 = null;
        view7f080781.setOnClickListener(null);
        view7f080781 = null;
    }
}
