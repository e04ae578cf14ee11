/*
 * Declares both sides of the auction list screen. The model adds nothing to IModel. The view
 * receives a first page through showAuctionList and each later page through showAuctionListMore.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_auction;

import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MyAuctionContract {

    interface Model extends IModel {
    }

    interface View extends IView {

        void showAuctionList(List<OrderDetailBean> auctionList);

        void showAuctionListMore(List<OrderDetailBean> auctionList);
    }

}
