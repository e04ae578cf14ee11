/*
 * MVP contract for the benefit exchange screen: the view receives the bank list for the filter and
 * the labels for the pages, and the model adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class VirtualConvertContract {
    interface View extends IView {

        void showBankList(List<HotBank> data);

        void showLabel(List<HotBank> data);
    }

    interface Model extends IModel {
    }
}
