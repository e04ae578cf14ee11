// Stand-in for XPopup (not served by any registry): a popup that slides in as a full-height drawer on the left or, with PopupPosition.Right, on the right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams lp) {
        lp.gravity = (popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START) | Gravity.TOP;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
