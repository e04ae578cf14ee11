/*
 * Drives a code button's countdown for LoginActivity and BindPhoneActivity, each of which creates
 * one, starts it after a code is sent and cancels it on destroy.
 */
package com.nordador.kaminshenghuo.ui.login;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的60秒倒计时：计时中显示剩余秒数且不可点，结束后可重新获取
 */
class CodeCountDownTimer extends CountDownTimer {
    private final TextView tvCode;

    CodeCountDownTimer(TextView tvCode) {
        super(60 * 1000, 1000);
        this.tvCode = tvCode;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        tvCode.setClickable(false);
        // Integer division drops the fraction: 59,400 ms left shows "59秒".
        tvCode.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        tvCode.setText("重新获取");
        tvCode.setClickable(true);
    }
}
