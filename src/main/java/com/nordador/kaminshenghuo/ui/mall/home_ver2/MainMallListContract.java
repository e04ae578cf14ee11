/*
 * Declares the model and view roles for the mall list screen. The model adds nothing to IModel.
 * The view receives product lists through three pairs of first-request and next-page callbacks,
 * plus the account, a share code string and an invitation result.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MainMallListContract {
    interface Model extends IModel {
    }

    interface View extends IView {
        /**
         * In MainMallListPresenter, the plain callback of each pair serves a first request and the
         * More callback serves a follow-up page request.
         */
        void showMallList(List<ProductListBean> productListBeans);
        void showMallListMore(List<ProductListBean> productListBeans);
        void showBYBT(List<ProductListBean> productListBeans);
        void showBYBTMore(List<ProductListBean> productListBeans);
        void showYouxuanGoods(List<ProductListBean> productListBeans);
        void showYouxuanGoodsMore(List<ProductListBean> productListBeans);
        void showUserInfo(Account data);
        void showCode(String data);
        void showTaobaoInvitation(TaobaoInvitationBean data);
    }
}
