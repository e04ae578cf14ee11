// Stand-in for XPopup (not served by any registry): called with the text of an input popup on confirm.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {

    void onConfirm(String text);
}
