/*
 * Rating dialog: the user sets stars on a RatingBar, and confirm sends the rounded score as a
 * string to the listener, while the close icon reports a negative click. Neither action dismisses
 * the dialog, and outside touches are ignored.
 */
package com.nordador.kaminshenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordador.kaminshenghuo.R;

// 活动打分：1-5星，确定时回传分数
public class ScoreDialog extends Dialog {
    private RatingBar ratingBar;
    private TextView tvConfirm;
    private ImageView ivClose;

    private OnclickBottonListener onclickBottonListener;

    public ScoreDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_score);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    public ScoreDialog setOnclickBottonListener(OnclickBottonListener onclickBottonListener) {
        this.onclickBottonListener = onclickBottonListener;
        return this;
    }

    private void initView() {
        ratingBar = findViewById(R.id.rating_bar);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivClose = findViewById(R.id.iv_close);
    }

    private void initEvent() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    // Rounds to the nearest whole star and never sends less than 1: rating 0 gives
                    // 1, 3.5 gives 4 and 2.4 gives 2. There is no upper clamp here, so the
                    // RatingBar's own maximum sets the top.
                    int score = Math.max(1, Math.round(ratingBar.getRating()));
                    // Sent as text, for example "4".
                    onclickBottonListener.onConfirmClick(String.valueOf(score));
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

        void onConfirmClick(String score);

        void onNegtiveClick();
    }
}
