/*
 * Declares what the credit-card screen and its presenter exchange: an empty model, and a view that
 * takes a page of cards or an upload key.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.creditCard;

import com.nordador.kaminshenghuo.enety.CreditCardListBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MyCreditCardContract {

    interface Model extends IModel {

    }

    interface View extends IView {

        void showCreditList(List<CreditCardListBean> list);

        void showResult(String s);
    }
}
