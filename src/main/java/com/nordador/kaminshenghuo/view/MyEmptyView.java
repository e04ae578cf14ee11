/*
 * Empty-state placeholder that inflates an image and a title into itself, and lets callers change
 * the title text, its color and the image. The two- and three-argument constructors first read the
 * MyEmptyView styleable attributes into fields, then inflate; the one-argument constructor only
 * inflates. The setters act on views found during inflation, so they work only after initView has
 * run.
 */
package com.nordador.kaminshenghuo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordador.kaminshenghuo.R;

//自定义空界面
public class MyEmptyView extends RelativeLayout {
    private String mTitleText;
    private int textColor;

    private ImageView imageView;
    private TextView title;

    public MyEmptyView(Context context) {
        super(context);
        initView(context);
    }

    public MyEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeValue(context,attrs);
        initView(context);
    }

    public MyEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypeValue(context,attrs);
        initView(context);
    }

    public MyEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initTypeValue(Context context, AttributeSet attrs){
        // Attributes are read by index: index 0 is the text color, defaulting to
        // R.color.inputColor, and index 1 is the title string, null when absent. The TypedArray is
        // recycled right after so its pooled storage can be reused.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyEmptyView);
        textColor = typedArray.getColor(0,context.getResources().getColor(R.color.inputColor));
        mTitleText = typedArray.getString(1);
        typedArray.recycle();
    }

    public void initView(Context context) {
        // Passing true attaches empty_view's children directly inside this RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.empty_view,this,true);

        imageView = findViewById(R.id.iv_empty);
        title = findViewById(R.id.tv_empty_title);
    }

    public void setTextColor(int color){
        title.setTextColor(color);
    }

    public void setmTitleText(String ttitle){
        title.setText(ttitle);
    }

    public void setImageView (int res) {
        // Sets the image as the view's background, so the drawable fills the view's bounds.
        imageView.setBackgroundResource(res);
    }
}
