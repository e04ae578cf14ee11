/*
 * Declares the view callbacks used to deliver bank options, merchant options, a first page of
 * offers and further pages, with no methods added to the model side.
 */
package com.nordador.kaminshenghuo.ui.find.outside;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.OutsideBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class OutsideContract {
    interface View extends IView {

        void showBankList(List<HotBank> datas);

        void showMoreList(List<OutsideBean> datas);

        void showSelectMerchantList(List<HotBank> datas);

        void showOutsideList(List<OutsideBean> datas);

    }

    interface Model extends IModel {
    }
}
