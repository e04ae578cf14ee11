/*
 * Edit text that keeps the caret pinned at the end of its content. It also swallows a touch-down
 * that arrives within 500 ms of the previous one, so quick repeated taps do not reach the normal
 * touch handling.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    private long lastTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        Editable text = getText();
        setSelection(text.length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean toHandle = false;
        // Only ACTION_DOWN is timed; move and up events always go to the parent class. Downs at
        // 1000 and 1300 ms give 300 < 500, so the second is consumed. lastTime updates even for
        // consumed downs, so taps kept under 500 ms apart stay blocked.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            toHandle = currentTime - lastTime < 500;
            lastTime = currentTime;
        }
        if (toHandle) {
            return true;        //拦截触屏事件
        } else {
            return super.onTouchEvent(event);       //交由父类处理该事件
        }
    }
}
