/*
 * A ConfirmDialog built from the appointment layout, passing the ids of tv_positive and iv_close
 * to it.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nordador.kaminshenghuo.R;

// 参与说明弹窗
public class AppointmentDialog extends ConfirmDialog {

    public AppointmentDialog(@NonNull Context context) {
        super(context, R.layout.dialog_appointment, R.id.tv_positive, R.id.iv_close);
    }
}
