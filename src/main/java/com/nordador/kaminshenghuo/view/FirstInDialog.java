/*
 * Popup that shows one image loaded by URL through GlideUtils, plus a close icon. Taps on the
 * image or the icon go to the listener, which decides what happens, including dismissal. Outside
 * touches are ignored, so the dialog stays until the listener closes it or the back key cancels
 * it.
 */
package com.nordador.kaminshenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.glide.GlideUtils;

// 首次进入首页时的活动图片弹窗
public class FirstInDialog extends Dialog {
    private ImageView ivImg;
    private ImageView ivClose;
    /**
     * Read only once, by refreshView during onCreate, so setImg must run before the first show.
     */
    private String img;

    private OnclickBottonListener onclickBottonListener;

    public FirstInDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_first_in);
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }

    public FirstInDialog setImg(String img) {
        this.img = img;
        return this;
    }

    /**
     * Stores this dialog's own image/close listener and returns this, so calls can be chained
     * before show().
     */
    public FirstInDialog setOnClickListener(OnclickBottonListener onclickBottonListener) {
        this.onclickBottonListener = onclickBottonListener;
        return this;
    }

    private void initView() {
        ivImg = findViewById(R.id.iv_img);
        ivClose = findViewById(R.id.iv_close);
    }

    private void refreshView() {
        // With a null or empty URL nothing is loaded, and the ImageView keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(img)) {
            GlideUtils.loadImage(getContext(), ivImg, img);
        }
    }

    private void initEvent() {
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    onclickBottonListener.onImageClick();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    onclickBottonListener.onCloseClick();
                }
            }
        });
    }

    public interface OnclickBottonListener {

        void onImageClick();

        void onCloseClick();
    }
}
