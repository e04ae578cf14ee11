/*
 * Declares the view and model contracts for a home page screen. The View receives product,
 * card-voucher, merchant and business-circle lists, for both a plain listing and a search listing,
 * and each has a matching ...More method. The Model adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.home;

import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class HomePageContract {

    interface View extends IView {


        void showMallList(List<ProductListBean> list);
        void showMallListMore(List<ProductListBean> list);

        /**
         * Only the two first-page card-voucher methods take an extra int type, and only the
         * implementing view gives it meaning.
         */
        void showKaquanList(List<Kaquan.ListBean> list, int type);

        void showKaquanListMore(List<Kaquan.ListBean> list);

        void showMerchantList(List<StoreMainBean> list);

        void showMerchantListMore(List<StoreMainBean> list);


        void showSearchGoodsList(List<ProductListBean> list);

        void showSearchGoodsListMore(List<ProductListBean> list);

        void showSearchKaquanList(List<Kaquan.ListBean> list, int type);

        void showSearchKaquanLizstMore(List<Kaquan.ListBean> list);

        void showSearchYouhuiList(List<StoreMainBean> list);

        void showSearchYouhuiListMore(List<StoreMainBean> list);

        void showSearchCircleList(List<BusCircleListBean.ItemsBean> list);

        void showSearchCircleListMore(List<BusCircleListBean.ItemsBean> list);
    }

    interface Model extends IModel {
    }
}
