/*
 * Declares the callbacks that HomeMallSelectFragment implements to receive product pages, a share
 * code, the web page for showTaobaoInvitation and the account, along with a model contract that
 * has no methods.
 */
package com.nordador.kaminshenghuo.ui.mall.home;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class HomeMallSelectContract {
    interface View extends IView {
        void showMallList(List<ProductListBean> list);

        void showCode(String code);

        void showTaobaoInvitation(TaobaoInvitationBean bean);

        void showUserInfo(Account account);
    }

    interface Model extends IModel {

    }
}
