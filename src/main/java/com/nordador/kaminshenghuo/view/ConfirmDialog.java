/*
 * Base for two-button dialogs: a subclass passes a layout and the ids of its positive and negative
 * buttons, and the caller sets an optional message and a listener. onCreate then inflates the
 * layout, fills tv_message if the layout has one, and wires both buttons to the listener. Neither
 * button dismisses the dialog by itself, so the listener must do that.
 */
package com.nordador.kaminshenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordador.kaminshenghuo.R;

// 确定/取消两个按钮的弹窗，布局里有 tv_message 时显示传入的文字
public class ConfirmDialog extends Dialog {
    private final int layoutId;
    private final int positiveId;
    private final int negtiveId;
    /**
     * Read only in onCreate, so setMessage must run before the dialog is first shown; later calls
     * do not change the displayed text.
     */
    private String message;

    private OnclickBottonListener onclickBottonListener;

    protected ConfirmDialog(@NonNull Context context, int layoutId, int positiveId, int negtiveId) {
        super(context, R.style.CustomDialog);
        this.layoutId = layoutId;
        this.positiveId = positiveId;
        this.negtiveId = negtiveId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        setCanceledOnTouchOutside(false);
        // Returns null for layouts without tv_message, and those layouts simply show no message.
        TextView tvMessage = findViewById(R.id.tv_message);
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
        initEvent();
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setOnclickBottonListener(OnclickBottonListener onclickBottonListener) {
        this.onclickBottonListener = onclickBottonListener;
        return this;
    }

    /**
     * Both ids must exist in the layout, because a null result from findViewById here would throw
     * on setOnClickListener.
     */
    private void initEvent() {
        findViewById(positiveId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    onclickBottonListener.onPositiveClick();
                }
            }
        });
        findViewById(negtiveId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    onclickBottonListener.onNegtiveClick();
                }
            }
        });
    }

    public interface OnclickBottonListener {

        void onPositiveClick();

        void onNegtiveClick();
    }
}
