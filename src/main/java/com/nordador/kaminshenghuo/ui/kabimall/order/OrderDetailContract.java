/*
 * Lists the callbacks an order-detail presenter may make on its view. One carries the loaded
 * OrderDetailBean and one a payment result string; the rest only signal that an action completed.
 * The model interface adds nothing.
 */
package com.nordador.kaminshenghuo.ui.kabimall.order;

import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class OrderDetailContract {
    interface View extends IView {

        void showDetail(OrderDetailBean orderDetail);

        void showCancelOrder();

        void delOrderSunccess();

        void showPaySuccessResult(String orderInfo);

        void showUpdateAddressSuccess();

        void showPaySuccess();

        void showComfirmReceiptSuccess();
    }

    interface Model extends IModel {

    }
}
