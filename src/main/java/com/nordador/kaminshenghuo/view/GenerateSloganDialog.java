package com.nordador.kaminshenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordador.kaminshenghuo.R;

// 生成的淘口令弹窗，确定复制
public class GenerateSloganDialog extends Dialog {
    private TextView tvMessage;
    private TextView positiveBn;
    private ImageView ivClose;
    private String message;

    private OnclickBottonListener onclickBottonListener;

    public GenerateSloganDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_generate_slogan);
        setCanceledOnTouchOutside(false);
        initView();
        tvMessage.setText(message);
        initEvent();
    }

    public GenerateSloganDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public GenerateSloganDialog setOnclickBottonListener(OnclickBottonListener onclickBottonListener) {
        this.onclickBottonListener = onclickBottonListener;
        return this;
    }

    private void initView() {
        tvMessage = findViewById(R.id.tv_message);
        positiveBn = findViewById(R.id.tv_copy);
        ivClose = findViewById(R.id.iv_close);
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    onclickBottonListener.onPositiveClick();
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

        void onPositiveClick();

        void onNegtiveClick();
    }
}
