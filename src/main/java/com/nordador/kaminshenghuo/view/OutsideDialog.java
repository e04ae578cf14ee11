/*
 * Prompt dialog with an optional message, a text input and two buttons, which reports the user's
 * choice through OnclickListener. Callers chain setContent and setOnclickListener, then show.
 * onCreate inflates the layout, binds the views, shows the message if one was set, and wires the
 * input and buttons. The input is tracked on every edit and handed to onPositiveClick when the
 * confirm view is tapped. The dialog never dismisses itself, so the listener decides when to close
 * it.
 */
package com.nordador.kaminshenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordador.kaminshenghuo.R;

public class OutsideDialog extends Dialog {

    private String positive;
    private String content;
    /**
     * Trimmed input text, updated after each edit. It stays null until the user types, so
     * onPositiveClick may receive null.
     */
    private String trim;

    private ImageView cancel;
    private TextView positiveBn;
    private TextView titleTv;

    private TextView tvContent;
    private EditText etMoney;

    private OnclickListener onclickListener;

    public OutsideDialog(@NonNull Context context) {
        // The one-argument constructor applies the CustomDialog style; the others use the theme
        // the caller passes.
        super(context, R.style.CustomDialog);
    }

    public OutsideDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected OutsideDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.outside_dialog_layout);
        // Touching outside does not close the dialog, so it ends only through the listener or the
        // back key.
        setCanceledOnTouchOutside(false);
        initView();
        // refreshView runs once here, so content must be set before the first show; setting it
        // later does not update the view.
        refreshView();
        initEvent();

    }

    public OutsideDialog setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
        return this;
    }

    private void refreshView() {
        // Empty or null content leaves tvContent with whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored trimmed, so "  12 " is reported as "12" and input of only
                // spaces becomes "".
                trim = s.toString().trim();
            }
        });

        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks with no listener set are ignored.
                if (onclickListener != null) {
                    onclickListener.onPositiveClick(trim);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickListener != null) {
                    onclickListener.onNegtiveClick();
                }
            }
        });
    }

    public OutsideDialog setContent(String content) {
        this.content = content;
        return this;
    }

    private void initView() {
        cancel = (ImageView) findViewById(R.id.iv_cancel);
        positiveBn = (TextView) findViewById(R.id.tv_positive);
        titleTv = (TextView) findViewById(R.id.tv_dialog_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        etMoney = (EditText) findViewById(R.id.et_money);
    }

    public interface OnclickListener {

        void onPositiveClick(String input);

        void onNegtiveClick();
    }

}
