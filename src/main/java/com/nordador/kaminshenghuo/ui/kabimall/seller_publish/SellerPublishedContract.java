/*
 * Defines the seller list contract: an empty model, plus a view whose showList replaces the list
 * for the first page or a refresh and whose showListMore appends a further page.
 */
package com.nordador.kaminshenghuo.ui.kabimall.seller_publish;

import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class SellerPublishedContract {

    interface Model extends IModel {
    }


    interface View extends IView {
        void showList(List<KabiMallGoods> kabiMallGoods);

        void showListMore(List<KabiMallGoods> kabiMallGoods);
    }


}
