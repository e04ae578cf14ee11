// Stand-in for XPopup (not served by any registry): a centred dialog with title, message and an input box; confirm passes the text to OnInputConfirmListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * The cancel and confirm labels are fixed strings here, where the library's confirm popup lets the
 * app set the text of both buttons.
 */
public class InputConfirmPopupView extends BasePopupView {

    private CharSequence title;
    private CharSequence content;
    private CharSequence inputContent;
    private CharSequence hint;
    private OnInputConfirmListener confirmListener;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    public InputConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence inputContent, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.inputContent = inputContent;
        this.hint = hint;
        return this;
    }

    public InputConfirmPopupView setListener(OnInputConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView tvTitle = new TextView(getContext());
        tvTitle.setText(title);
        tvTitle.setTextSize(18);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);
        if (!TextUtils.isEmpty(content)) {
            TextView tvContent = new TextView(getContext());
            tvContent.setText(content);
            tvContent.setPadding(0, pad, 0, 0);
            root.addView(tvContent);
        }
        final EditText etInput = new EditText(getContext());
        etInput.setText(inputContent);
        etInput.setHint(hint);
        root.addView(etInput);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView tvCancel = new TextView(getContext());
        tvCancel.setText("取消");
        tvCancel.setPadding(pad, pad, pad, 0);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvConfirm = new TextView(getContext());
        tvConfirm.setText("确定");
        tvConfirm.setTextColor(Color.parseColor("#00A4EF"));
        tvConfirm.setPadding(pad, pad, 0, 0);
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm(etInput.getText().toString().trim());
                }
                dismiss();
            }
        });
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        root.addView(buttons);
        addView(root);
    }
}
