/*
 * Declares the view and model interfaces for the order screen shared by buyers and sellers. The
 * presenter calls these view methods after each request succeeds, with list pages either replacing
 * or appending.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_sold_buy;

import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class AuctionOrderSelectContract {

    /**
     * Receives both buyer and seller lists through the showBuyer methods, so role is not told
     * apart by callback.
     */
    interface View extends IView{

        /**
         * 展示买家购买订单得列表
         */
        void showBuyerList(List<OrderDetailBean> important_information);

        /**
         * 加载更多
         */
        void showBuyerListMore(List<OrderDetailBean> important_information);

        /**
         * 取消订单成功
         */
        void showCancelOrder();

        //删除订单
        void delOrderSunccess();

        //确认收货成功
        void showComfirmReceiptSuccess();

    }

    /**
     * Adds nothing to IModel; AuctionOrderSelectModel implements it with an empty onDestroy.
     */
    interface Model extends IModel{

    }
}
