/*
 * ConfirmDialog bound to dialog_generate_slogan, where tv_copy acts as the positive button and
 * iv_close as the negative one.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nordador.kaminshenghuo.R;

// 生成的淘口令弹窗，确定复制
public class GenerateSloganDialog extends ConfirmDialog {

    public GenerateSloganDialog(@NonNull Context context) {
        super(context, R.layout.dialog_generate_slogan, R.id.tv_copy, R.id.iv_close);
    }
}
