/*
 * Splits list delivery into a first-page callback and a later-pages callback so the view can
 * replace or append; the model adds no methods.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class AuctionSelectContract {

    interface View extends IView {
        void showAuctionList(List<KabiMallGoods> list);

        void showAuctionListMore(List<KabiMallGoods> list);
    }

    interface Model extends IModel {
    }
}
