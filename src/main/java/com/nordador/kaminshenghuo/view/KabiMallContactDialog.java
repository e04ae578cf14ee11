/*
 * Shows one phone number passed in through setPhone and offers dial and cancel actions. Both
 * actions are reported to the listener without dismissing the dialog. The stored number is used
 * both for display in onCreate and as the argument of onDialClick.
 */
package com.nordador.kaminshenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordador.kaminshenghuo.R;

// 卡币商城订单联系对方：显示对方电话，可拨打
public class KabiMallContactDialog extends Dialog {
    private TextView tvPhone;
    private TextView tvDial;
    private TextView tvCancel;
    /**
     * Displayed only in onCreate, so setPhone should come before the first show; the dial callback
     * reads this field at click time.
     */
    private String phone;

    private OnclickBottonListener onclickBottonListener;

    public KabiMallContactDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kabi_mall_contact);
        // Outside touches dismiss the dialog directly and bypass onNegtiveClick.
        setCanceledOnTouchOutside(true);
        initView();
        // A null phone shows as empty text, because TextView treats null as an empty string.
        tvPhone.setText(phone);
        initEvent();
    }

    public KabiMallContactDialog setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public KabiMallContactDialog setOnclickBottonListener(OnclickBottonListener onclickBottonListener) {
        this.onclickBottonListener = onclickBottonListener;
        return this;
    }

    private void initView() {
        tvPhone = findViewById(R.id.tv_phone);
        tvDial = findViewById(R.id.tv_dial);
        tvCancel = findViewById(R.id.tv_cancel);
    }

    private void initEvent() {
        tvDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    onclickBottonListener.onDialClick(phone);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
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

        void onNegtiveClick();
    }
}
