/*
 * Sets out what the gift screens' presenter can ask a view to do: replace the list, append a page,
 * or supply the bank list. The Model part adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.find.giftconvert;

import com.nordador.kaminshenghuo.enety.GiftItemBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class GiftConvertContract {

    interface View extends IView {
        void showList(List<GiftItemBean> list);

        void showListMore(List<GiftItemBean> list);

        void showBankList(List<HotBank> list);
    }

    interface Model extends IModel {
    }
}
