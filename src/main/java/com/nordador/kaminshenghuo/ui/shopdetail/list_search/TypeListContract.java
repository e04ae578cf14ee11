/*
 * Declares the view callbacks for three kinds of paged lists: merchants, online shops and business
 * circles. Each kind has a plain method and a More method, and TypeListPresenter calls one or the
 * other depending on which of its request methods was used.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class TypeListContract {
    interface Model extends IModel {
    }

    interface View extends IView {
        void showMerList(List<StoreMainBean> list);

        void showMerListMore(List<StoreMainBean> list);

        void showEshopList(List<StoreMainBean> list);

        void showEshopListMore(List<StoreMainBean> list);

        void showBusCircleList(List<BusCircleListBean.ItemsBean> list);

        void showBusCircleListMore(List<BusCircleListBean.ItemsBean> list);
    }
}
