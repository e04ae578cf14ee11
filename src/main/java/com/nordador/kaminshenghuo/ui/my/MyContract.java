/*
 * Contract for the My screen: the view receives the user's account and a list of banners, and the
 * model is empty.
 */
package com.nordador.kaminshenghuo.ui.my;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MyContract {
    interface View extends IView {

        void showUserInfo(Account account);

        void showBanner(List<BannerBean> banners);
    }

    interface Model extends IModel {
    }
}
