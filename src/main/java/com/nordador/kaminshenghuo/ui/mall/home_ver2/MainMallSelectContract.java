/*
 * Declares the model and view roles for the mall selection screen. The model adds nothing to
 * IModel. The view receives a first product list and later pages, the account, two BannerBean
 * lists for home modules and recommendations, a share code string and an invitation result.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MainMallSelectContract {
    interface Model extends IModel {
    }

    interface View extends IView {
        void showMallList(List<ProductListBean> productListBeans);
        void showMallListMore(List<ProductListBean> productListBeans);
        void showUserInfo(Account data);
        /**
         * Both banner callbacks take the same BannerBean type, so only the method called tells
         * them apart.
         */
        void showHomeModel(List<BannerBean> data);
        void showRecommendation(List<BannerBean> data);
        void showCode(String data);
        void showTaobaoInvitation(TaobaoInvitationBean data);
    }
}
