/*
 * SwitchCompat under a project name, with the two standard constructors and no added behaviour;
 * state is read and changed through the inherited checked-state methods.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

// 开关按钮：点击切换选中状态，isChecked() 读取
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
