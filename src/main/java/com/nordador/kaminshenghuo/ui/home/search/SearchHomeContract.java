/*
 * Declares the callbacks the search presenter uses to deliver first pages and later pages of store
 * offers and business circles; the model interface adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.home.search;

import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class SearchHomeContract {
    interface View extends IView{
        void showPreferList(List<StoreMainBean> items);
        void showCircleList(List<BusCircleListBean.ItemsBean> list);
        void showLoadMore(List<StoreMainBean> items);
        void showLoadMoreCircle(List<BusCircleListBean.ItemsBean> list);
    }

    interface Model extends IModel{

    }
}
