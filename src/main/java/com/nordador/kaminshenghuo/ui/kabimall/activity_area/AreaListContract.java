/*
 * Declares the contract between the area list presenter and its screen: the model adds nothing to
 * IModel, and the view gets a replace callback and an append callback for each of the auction and
 * virtual lists.
 */
package com.nordador.kaminshenghuo.ui.kabimall.activity_area;

import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class AreaListContract {
    interface Model extends IModel {
    }

    interface View extends IView {

        void showAuctionList(List<KabiMallGoods> items);

        void showVirtualList(List<KabiMallGoods> items);

        void showAuctionListMore(List<KabiMallGoods> items);

        void showVirtualListMore(List<KabiMallGoods> items);
    }
}
