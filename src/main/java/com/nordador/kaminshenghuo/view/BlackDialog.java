/*
 * A prompt dialog configured through chainable setters that only store values in fields. onCreate
 * inflates the layout, finds the views, applies the fields once in refreshView and then wires the
 * clicks. Setters therefore have to be called before the dialog is first shown. Every click is
 * only forwarded to the listener; none dismisses the dialog, so the caller must do that in the
 * callbacks.
 */
package com.nordador.kaminshenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.nordador.kaminshenghuo.R;

// 通用提示弹窗（拉黑、下架、卡币说明、邀请码等）：标题、内容，左确定右取消两个按钮或一个确认按钮
public class BlackDialog extends Dialog {
    /**
     * View references filled in by initView; they are null before onCreate.
     */
    private LinearLayout llBg;
    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private LinearLayout llTwoBtn;
    private TextView positiveBn;
    private TextView negtiveBn;
    private TextView singleBn;

    /**
     * Option fields; false, 0, null or empty all mean "keep what the layout defines".
     */
    private String title;
    private String subTitle;
    private boolean singleBtn;
    private boolean changeBg;
    private boolean inviteBg;
    private boolean kabiIntro;
    private boolean kabiIntro2;
    /**
     * Background resource id; 0 means not set.
     */
    private int bgRes;
    /**
     * Content text size in sp; 0 or less keeps the layout size.
     */
    private int contentSize;
    /**
     * Boxed so null can mean "not set", distinct from the colour value 0.
     */
    private Integer contentColor;
    private String changeBgText;
    private String leftBtnTitle;
    private String rightBtnTitle;

    private OnclickBottonListener onclickBottonListener;

    public BlackDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_black);
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        // Views have to be found before refreshView and initEvent use them.
        initView();
        refreshView();
        initEvent();
    }

    private void initView() {
        llBg = findViewById(R.id.ll_bg);
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_sub_title);
        llTwoBtn = findViewById(R.id.ll_two_btn);
        positiveBn = findViewById(R.id.tv_positive);
        negtiveBn = findViewById(R.id.tv_negtive);
        singleBn = findViewById(R.id.tv_single_btn);
    }

    private void refreshView() {
        // setBg takes priority over the invite background.
        if (bgRes != 0) {
            llBg.setBackgroundResource(bgRes);
        } else if (inviteBg) {
            llBg.setBackgroundResource(R.mipmap.bg_dialog_invite);
        }

        tvTitle.setText(title);

        // The built-in intro texts overwrite any text given to setSubTitle, and kabiIntro wins
        // over kabiIntro2.
        if (kabiIntro) {
            subTitle = getContext().getString(R.string.text_dialog_kabi_intro);
        } else if (kabiIntro2) {
            subTitle = getContext().getString(R.string.text_dialog_kabi_intro2);
        }
        // An empty subtitle hides the content view entirely.
        if (TextUtils.isEmpty(subTitle)) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvSubTitle.setText(subTitle);
            tvSubTitle.setVisibility(View.VISIBLE);
        }
        if (contentSize > 0) {
            tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize);
        }
        if (contentColor != null) {
            tvSubTitle.setTextColor(contentColor);
        }

        // In single-button mode the two-button row is hidden, and changeBgText only relabels the
        // single button.
        if (singleBtn) {
            llTwoBtn.setVisibility(View.GONE);
            singleBn.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(changeBgText)) {
                singleBn.setText(changeBgText);
            }
        } else {
            llTwoBtn.setVisibility(View.VISIBLE);
            singleBn.setVisibility(View.GONE);
        }
        // Empty titles keep the button texts from the layout.
        if (!TextUtils.isEmpty(leftBtnTitle)) {
            positiveBn.setText(leftBtnTitle);
        }
        if (!TextUtils.isEmpty(rightBtnTitle)) {
            negtiveBn.setText(rightBtnTitle);
        }
        // 默认突出右侧按钮，changeBg 时改为突出左侧（确定）按钮
        TextView strong = changeBg ? positiveBn : negtiveBn;
        TextView weak = changeBg ? negtiveBn : positiveBn;
        // Emphasised button: blue with white text; the other is light grey with dark text.
        strong.setBackgroundColor(Color.parseColor("#00A4EF"));
        strong.setTextColor(Color.WHITE);
        weak.setBackgroundColor(Color.parseColor("#F2F2F2"));
        weak.setTextColor(Color.parseColor("#454545"));
    }

    private void initEvent() {
        // Both the positive and the single button call onPositiveClick, so the listener cannot
        // tell them apart.
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    onclickBottonListener.onPositiveClick();
                }
            }
        });
        singleBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    onclickBottonListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    onclickBottonListener.onNegtiveClick();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickBottonListener != null) {
                    onclickBottonListener.onCloseDialog();
                }
            }
        });
    }

    /**
     * An overload with a String parameter, so a String argument resolves here rather than to
     * Dialog.setTitle; the text is only shown by refreshView.
     */
    public BlackDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BlackDialog setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    // true：只显示一个确认按钮
    public BlackDialog changBtn(boolean singleBtn) {
        // true shows only the single button.
        this.singleBtn = singleBtn;
        return this;
    }

    // 单按钮的文字
    public BlackDialog setChangeBgText(String changeBgText) {
        this.changeBgText = changeBgText;
        return this;
    }

    public BlackDialog changeBg(boolean changeBg) {
        // true moves the emphasis from the right button to the left one.
        this.changeBg = changeBg;
        return this;
    }

    public BlackDialog setInviteBg(boolean inviteBg) {
        // Used only when no background was given to setBg.
        this.inviteBg = inviteBg;
        return this;
    }

    public BlackDialog setBg(int bgRes) {
        this.bgRes = bgRes;
        return this;
    }

    // 内容为卡币说明
    public BlackDialog setKabiIntro(boolean kabiIntro) {
        this.kabiIntro = kabiIntro;
        return this;
    }

    // 内容为可提现额度说明
    public BlackDialog setKabiIntro2(boolean kabiIntro2) {
        this.kabiIntro2 = kabiIntro2;
        return this;
    }

    // 内容字号(sp)
    public BlackDialog setContentSize(int contentSize) {
        this.contentSize = contentSize;
        return this;
    }

    public BlackDialog setContentColor(String color) {
        // Color.parseColor throws IllegalArgumentException right away for malformed strings.
        this.contentColor = Color.parseColor(color);
        return this;
    }

    public BlackDialog setContentColor(int colorRes) {
        // The resource is resolved immediately with the dialog's context.
        this.contentColor = ContextCompat.getColor(getContext(), colorRes);
        return this;
    }

    public BlackDialog setLeftBtnTitle(String leftBtnTitle) {
        this.leftBtnTitle = leftBtnTitle;
        return this;
    }

    public BlackDialog setRightBtnTitle(String rightBtnTitle) {
        this.rightBtnTitle = rightBtnTitle;
        return this;
    }

    public BlackDialog setOnclickBottonListener(OnclickBottonListener onclickBottonListener) {
        this.onclickBottonListener = onclickBottonListener;
        return this;
    }

    public interface OnclickBottonListener {

        void onPositiveClick();

        void onNegtiveClick();

        void onCloseDialog();
    }
}
