/*
 * Declares the callback the equity presenter uses to deliver matched cards, and an empty model
 * type.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import com.nordador.kaminshenghuo.enety.CreditCardInfo;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class EquityContract {
    interface View extends IView {
        void showInfo(List<CreditCardInfo> items);
    }

    interface Model extends IModel {

    }
}
