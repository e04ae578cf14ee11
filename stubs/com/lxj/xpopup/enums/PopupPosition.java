// Stand-in for XPopup (not served by any registry): where a popup opens.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
