/*
 * Connects EmailChooseActivity's annotated fields to the back button, title and email RecyclerView
 * in its layout. It also sends back-button clicks to onViewClicked. The back view is kept so
 * unbind can detach its listener. unbind clears all three fields and may be called only once.
 */
package com.nordador.kaminshenghuo.ui.cardManage.email;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class EmailChooseActivity_ViewBinding implements Unbinder {
    private EmailChooseActivity target;

    private View llBackView;

    @UiThread
    public EmailChooseActivity_ViewBinding(EmailChooseActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmailChooseActivity_ViewBinding(final EmailChooseActivity target, View source) {
        this.target = target;

        View view;
        // A missing ll_back makes this throw, and the description string names the field and
        // method in the error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // Debounced, so rapid repeat taps do not each trigger onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredViewAsType both finds the view and checks that it is a RecyclerView,
        // throwing on either failure.
        target.rcvEmail = Utils.findRequiredViewAsType(source, R.id.rcv_email, "field 'rcvEmail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailChooseActivity target = this.target;
        // Guards against a second unbind after target was nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.rcvEmail = null;

        // Detaching the listener ends its hold on the activity after unbind.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
