// Stand-in for XPopup (not served by any registry): the options a XPopup.Builder gives its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public boolean autoOpenSoftInput;
    public boolean isRequestFocus = true;
}
