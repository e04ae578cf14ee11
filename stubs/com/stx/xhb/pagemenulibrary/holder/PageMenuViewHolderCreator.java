// Stand-in for PageMenuLayout (not served by any registry): gives the item layout and makes a holder for each item view.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

public interface PageMenuViewHolderCreator {

    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
