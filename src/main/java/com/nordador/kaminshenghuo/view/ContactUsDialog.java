/*
 * Shows the support phone number and WeChat ID from string resources and turns taps into listener
 * calls. Dialing gets the shown phone text, copying gets the shown WeChat text, and the close icon
 * reports a negative click. The dialog never dials, copies or dismisses on its own; the listener
 * does that. A touch outside cancels the dialog without any listener call.
 */
package com.nordador.kaminshenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordador.kaminshenghuo.R;

// 联系我们：客服电话拨打、客服微信复制
public class ContactUsDialog extends Dialog {
    private TextView tvPhone;
    private TextView tvDial;
    private TextView tvWechat;
    private TextView tvCopy;
    private ImageView ivClose;

    private OnclickBottonListener onclickBottonListener;

    public ContactUsDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact_us);
        // Unlike the close icon, an outside touch dismisses the dialog without reaching
        // onNegtiveClick.
        setCanceledOnTouchOutside(true);
        initView();
        initEvent();
    }

    public ContactUsDialog setOnclickBottonListener(OnclickBottonListener onclickBottonListener) {
        this.onclickBottonListener = onclickBottonListener;
        return this;
    }

    private void initView() {
        tvPhone = findViewById(R.id.tv_phone);
        tvDial = findViewById(R.id.tv_dial);
        tvWechat = findViewById(R.id.tv_wechat);
        tvCopy = findViewById(R.id.tv_copy);
        ivClose = findViewById(R.id.iv_close);
        // Both texts are fixed here in initView, so the click handlers below read them back from
        // the views instead of from fields.
        tvPhone.setText(R.string.contact_us_phone);
        tvWechat.setText(R.string.contact_us_wechat);
    }

    private void initEvent() {
        tvDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    // Reads the text at click time, so the listener receives exactly what the user
                    // sees.
                    onclickBottonListener.onDialClick(tvPhone.getText().toString());
                }
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    onclickBottonListener.onCopyClick(tvWechat.getText().toString());
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    onclickBottonListener.onNegtiveClick();
                }
            }
        });
    }

    public interface OnclickBottonListener {

        void onDialClick(String phone);

        void onCopyClick(String text);

        void onNegtiveClick();
    }
}
