/*
 * Declares the model and view roles for the recharge payment screen; RechargePayPresenter drives
 * the view through these callbacks.
 */
package com.nordador.kaminshenghuo.ui.recharge;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class RechargePayContract {

    interface Model extends IModel {

    }

    interface View extends IView {
        void showOrderInfo(String orderInfo);

        /**
         * The presenter passes 0 after a successful order check and 1 on any failure.
         */
        void jumpOrderDetail(int status);

        void showUserInfo(Account account);

        void showKabiPayResult();

        void showPayFail();

    }
}
