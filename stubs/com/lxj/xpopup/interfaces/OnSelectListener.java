// Stand-in for XPopup (not served by any registry): called with the item the user picked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {

    void onSelect(int position, String text);
}
