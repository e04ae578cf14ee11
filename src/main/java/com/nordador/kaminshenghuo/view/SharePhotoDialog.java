/*
 * A plain Dialog that shows share_dialog_layout and can't be closed by touching outside it. After
 * the layout is set, onCreate calls initView and initEvent, which do nothing as written.
 */
package com.nordador.kaminshenghuo.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordador.kaminshenghuo.R;

public class SharePhotoDialog extends Dialog {

    public SharePhotoDialog(@NonNull Context context) {
        super(context);
    }

    public SharePhotoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * This constructor passes the cancelable flag and the cancel listener straight to Dialog.
     */
    protected SharePhotoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView and initEvent so that any view lookups in them find
        // its views.
        setContentView(R.layout.share_dialog_layout);
        // Only taps outside the dialog are ignored; the cancelable setting still decides whether
        // back cancels it.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {

    }

    private void initView() {
    }
}
