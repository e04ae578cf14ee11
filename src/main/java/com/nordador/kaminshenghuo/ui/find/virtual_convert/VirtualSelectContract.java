/*
 * Declares the view callbacks for a list of VirtualConvertBean items, one for the first list and
 * one for further items, plus an empty model contract.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class VirtualSelectContract {
    interface View extends IView {

        void showVirtualList(List<VirtualConvertBean> items);

        void showVirtualListMore(List<VirtualConvertBean> items);
    }

    interface Model extends IModel {
    }
}
