/*
 * Declares the contract between MallPresenter and ShoppingMallFragment: an empty Model and a View
 * with one callback per kind of server result.
 */
package com.nordador.kaminshenghuo.ui.mall.home;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.CardThemeBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MallContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void showMallList(List<ProductListBean> item);

        void showUserInfo(Account item);

        void showLabelList(List<HotBank> labels);

        void showRecommentd(List<CardThemeBean> items);

        /**
         * Receives the share text with <br/> already turned into newlines by the presenter.
         */
        void showCode(String share_code);

        void showTaobaoInvitation(TaobaoInvitationBean data);
    }
}
