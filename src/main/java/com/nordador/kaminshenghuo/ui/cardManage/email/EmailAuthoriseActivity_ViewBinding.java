/*
 * Connects EmailAuthoriseActivity's annotated fields to views in its layout and routes back-button
 * clicks to onViewClicked. The constructor looks up each required view, casts it and stores it in
 * the activity. It keeps the clickable view so unbind can detach its listener and clear every
 * reference. unbind may run once only.
 */
package com.nordador.kaminshenghuo.ui.cardManage.email;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class EmailAuthoriseActivity_ViewBinding implements Unbinder {
    private EmailAuthoriseActivity target;

    private View llBackView;

    @UiThread
    public EmailAuthoriseActivity_ViewBinding(EmailAuthoriseActivity target) {
        // Searches the activity's whole window, starting at the decor view, for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmailAuthoriseActivity_ViewBinding(final EmailAuthoriseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if ll_back is absent, and puts the description string in the
        // error message.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener ignores a click that arrives too soon after the one before, so a
        // double tap closes the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailAuthoriseActivity target = this.target;
        // A second unbind fails at once rather than acting on views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;

        // Removing the listener drops the listener object's reference to the target activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
