/*
 * Contract between the order-confirmation screen and its presenter. The View interface lists the
 * callbacks the presenter uses to hand back server results. The Model interface adds nothing
 * beyond IModel.
 */
package com.nordador.kaminshenghuo.ui.kabimall.order;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;
import com.nordador.kaminshenghuo.net.BaseResp;

import java.util.List;

public class OrderConfirmContract {
    interface View extends IView {

        void showOrderDetail(OrderDetailBean orderDetail);

        void showUserInfo(Account account);

        void showOrderInfo(String orderInfo);

        void showConfirm(BaseResp<Object> data);

        /**
         * Receives 0 when the checkOrder request succeeds and 1 when it fails for any reason,
         * network errors included.
         */
        void jumpOrderDetail(int orderConfirmStatus);

        /**
         * Gets the order id returned by buyNow, and only when that id is non-null.
         */
        void createOrderSuccess(Integer id);

        void showAddressList(List<Address> items);

        /**
         * Called only when buyNow fails with code -1001, in place of the usual toast.
         */
        void showBlackDialog();
    }

    interface Model extends IModel {

    }
}
