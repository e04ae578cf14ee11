/*
 * Bottom-anchored dialog whose content is either a layout resource or a ready-made view, with
 * chosen child ids forwarded to one OnBottomItemClickListener. onCreate places the window at the
 * bottom with the DialogBottomAnimation window animation and sets full width and a 196dp height.
 * It then attaches this dialog as click listener to each id. onClick calls the listener directly,
 * so it must be set before any of those views can be clicked.
 */
package com.nordador.kaminshenghuo.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.utils.DisplayUtil;

public class PayBottomDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private int layoutRes;
    private int[] clickIds;
    private View view;

    private OnBottomItemClickListener listener;

    // 布局文件
    public PayBottomDialog(Context context, int layoutRes, int[] click) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.layoutRes = layoutRes;
        this.clickIds = click;
    }

    // view对象
    public PayBottomDialog(Activity context, View view, int[] click) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.view = view;
        this.clickIds = click;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogBottomAnimation);

        // A supplied view takes precedence; layoutRes is used only when the layout-resource
        // constructor built the dialog.
        if (view != null) {
            setContentView(view);
        } else {
            setContentView(layoutRes);
        }
        int length = DisplayUtil.dip2px(getContext(), 196);
        // -1 is MATCH_PARENT, so the window spans the screen width, and the height is fixed at
        // 196dp in pixels whatever the content.
        getWindow().setLayout(-1, length);
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        // 绑定事件
        if (clickIds != null) {
            for (int i = 0; i < clickIds.length; i++) {
                // Each id must exist in the content view; otherwise findViewById returns null and
                // this call throws.
                findViewById(clickIds[i]).setOnClickListener(this);
            }
        }
    }

    public View getView() {
        // With a layout resource this inflates a new, detached copy on each call, not the view the
        // dialog is showing.
        return view == null ? getLayoutInflater().inflate(layoutRes, (ViewGroup) null) : view;
    }

    @Override
    public void onClick(View v) {
        listener.onBottomItemClick(PayBottomDialog.this, v);
    }

    // view点击事件
    public interface OnBottomItemClickListener {
        void onBottomItemClick(PayBottomDialog dialog, View view);
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener listener) {
        this.listener = listener;
    }

    public void bottmShow() {
        // Skips show when the dialog is already visible, so repeated calls do not show the window
        // again.
        if (!isShowing()) {
            show();
        }
    }
}
