/*
 * Declares the callbacks that a goods-detail presenter calls on its view for item detail, bids,
 * price records, blacklisting, trade choice and order creation. The Model interface adds nothing
 * to IModel.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_detail;

import com.nordador.kaminshenghuo.enety.KabiMallGoodsDetailBean;
import com.nordador.kaminshenghuo.enety.PriceRecordBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class KabiMallGoodsContract {
    interface View extends IView {
        void showDetail(KabiMallGoodsDetailBean detailBean);

        void getBid(Integer bid);

        /**
         * The first page of price records arrives together with the highest price.
         */
        void showPriceList(List<PriceRecordBean> items, String most_price);

        void showPriceListMore(List<PriceRecordBean> items);


        void showLatestPrice(String most_price);

        void showBidFailed(String msg);

        void showSuccess();

        void showLowerSuccess();


        void showAddBlackSuccess();
        void showBlackDialog();
        void showChooseTrade();

        /**
         * Receives the id of the newly created order.
         */
        void createOrderSuccess(Integer order_id);
    }
    interface Model extends IModel{

    }

}
