/*
 * Declares the view and model interfaces the card management screen's presenter works against.
 */
package com.nordador.kaminshenghuo.ui.cardManage;

import com.nordador.kaminshenghuo.enety.CardBill;
import com.nordador.kaminshenghuo.enety.CreditCardListBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class ManageContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void showCreditCardList(List<CreditCardListBean> list);

        /**
         * Receives the card bill items from the server response.
         */
        void showBillList(List<CardBill> itemsBeanList);
    }
}
