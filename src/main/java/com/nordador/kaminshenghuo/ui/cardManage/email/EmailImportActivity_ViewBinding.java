/*
 * Connects EmailImportActivity's annotated fields to its layout and routes clicks on the back
 * button, help icon and confirm button to the one onViewClicked(View) method. Each clickable view
 * is looked up with findRequiredView, cast, stored in the activity and kept in a field of its own.
 * unbind can then remove all three listeners. Every other field is found and type-checked in one
 * findRequiredViewAsType call. unbind nulls every field and may run only once.
 */
package com.nordador.kaminshenghuo.ui.cardManage.email;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class EmailImportActivity_ViewBinding implements Unbinder {
    private EmailImportActivity target;

    private View llBackView;

    private View ivQuestionView;

    private View btnConfirmView;

    @UiThread
    public EmailImportActivity_ViewBinding(EmailImportActivity target) {
        // The whole window hierarchy, from the decor view down, is the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmailImportActivity_ViewBinding(final EmailImportActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the click method, so the error for a
        // missing view tells which binding failed.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the activity's switch can tell the three
                // buttons apart by id.
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivEmailLogo = Utils.findRequiredViewAsType(source, R.id.iv_email_logo, "field 'ivEmailLogo'", ImageView.class);
        target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", EditText.class);
        target.tvEmailEnd = Utils.findRequiredViewAsType(source, R.id.tv_email_end, "field 'tvEmailEnd'", TextView.class);
        target.etEmailPassword = Utils.findRequiredViewAsType(source, R.id.et_email_password, "field 'etEmailPassword'", EditText.class);
        // The local view variable is reused for each clickable view; the saved copy in
        // ivQuestionView keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
        target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
        ivQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Confirm clicks are debounced as well, so a quick double tap starts at most one
        // emailLogin request.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailImportActivity target = this.target;
        // Throws on a second call instead of silently working on a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.ivEmailLogo = null;
        target.etEmailAddress = null;
        target.tvEmailEnd = null;
        target.etEmailPassword = null;
        target.ivQuestion = null;
        target.btnConfirm = null;

        // All three listeners are removed so none of them keeps the activity reachable.
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivQuestionView.setOnClickListener(null);
        ivQuestionView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
