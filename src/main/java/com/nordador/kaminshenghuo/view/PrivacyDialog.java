/*
 * Consent dialog with four tappable texts, each routed to its own OnClickBottomListener callback.
 * Agree goes to onPositiveClick, think to onNegtiveClick, privacy to onPrivacyClick and agreement
 * to onUserClick. Each click reads the listener field at click time, so the caller may set it
 * through the chainable setter or the public field, before or after show. No handler dismisses the
 * dialog, so closing it and acting on consent are left to the listener. Touching outside does not
 * close it.
 */
package com.nordador.kaminshenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordador.kaminshenghuo.R;

public class PrivacyDialog extends Dialog {
    private TextView privacy;
    private TextView think;
    private TextView agree;
    private TextView tv_agreement;
    public OnClickBottomListener onClickBottomListener;

    public PrivacyDialog(@NonNull Context context) {
        // The one-argument constructor applies the CustomDialog style; the others use the caller's
        // theme or cancel settings.
        super(context, R.style.CustomDialog);
    }

    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PrivacyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_dialog);
        setCanceledOnTouchOutside(false);

        // initView must run before initEvent, because the click handlers attach to the views it
        // looks up.
        initView();
        initEvent();
    }

    private void initView() {
        privacy = findViewById(R.id.tv_privacy);
        think = findViewById(R.id.tv_think);
        agree = findViewById(R.id.tv_agree);
        tv_agreement = findViewById(R.id.tv_agreement);
    }

    public PrivacyDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    private void initEvent() {
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the tap does nothing and the dialog stays open.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

        think.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPrivacyClick();
                }
            }
        });

        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onUserClick();
                }
            }
        });
    }

    /**
     * Callbacks for the four texts; the dialog itself takes no action on any of them.
     */
    public interface OnClickBottomListener {

        void onPositiveClick();

        void onNegtiveClick();

        void onPrivacyClick();

        void onUserClick();
    }

}
