/*
 * Measures an image view whose height follows the drawable's aspect ratio once the parent sets a
 * width, so the picture fills that width undistorted; with no drawable, one without intrinsic
 * size, or an UNSPECIFIED width, it measures as a plain ImageView.
 */
package com.nordador.kaminshenghuo.view.autolayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

// 宽度确定时按图片宽高比自动计算高度的ImageView
public class AutoImageView extends AppCompatImageView {

    public AutoImageView(Context context) {
        super(context);
    }

    public AutoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int contentWidth = width - getPaddingLeft() - getPaddingRight();
            // Integer math truncates: width 400 with 20 px side padding and a 200×100 drawable
            // gives content 360, so height 360·100/200 = 180 plus top and bottom padding.
            int height = contentWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()
                    + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
