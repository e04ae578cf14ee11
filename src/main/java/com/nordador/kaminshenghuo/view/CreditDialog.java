/*
 * ConfirmDialog bound to dialog_credit, with tv_positive and tv_negtive as its two buttons.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nordador.kaminshenghuo.R;

// 识别结果“不是我的卡”时的确认弹窗：确定后去手动添加
public class CreditDialog extends ConfirmDialog {

    public CreditDialog(@NonNull Context context) {
        super(context, R.layout.dialog_credit, R.id.tv_positive, R.id.tv_negtive);
    }
}
