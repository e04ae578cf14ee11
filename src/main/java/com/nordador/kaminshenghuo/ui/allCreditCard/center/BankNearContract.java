/*
 * Defines the model and view contracts for the nearby-bank screen; the view receives the first
 * page and later pages through separate callbacks.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

import com.nordador.kaminshenghuo.enety.NearBankBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class BankNearContract {
    interface Model extends IModel {
    }

    interface View extends IView {
        void showBankNearList(List<NearBankBean> list);

        void showBankListMore(List<NearBankBean> items);
    }
}
