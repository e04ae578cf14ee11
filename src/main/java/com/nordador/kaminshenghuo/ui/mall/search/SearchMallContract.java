/*
 * Groups the MVP interfaces for the mall search screen: an empty Model and the View callbacks
 * through which the presenter delivers results to SearchMallActivity.
 */
package com.nordador.kaminshenghuo.ui.mall.search;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class SearchMallContract {
    interface Model extends IModel {
    }

    interface View extends IView {
        void showResult(List<ProductListBean> list);

        /**
         * Receives a following page to append; SearchMallActivity treats a null or empty list as
         * the end of paging.
         */
        void showListMore(List<ProductListBean> list);

        void showCode(String share_code);

        void showUserInfo(Account account);

        void showTaobaoInvitation(TaobaoInvitationBean bean);

    }
}
