/*
 * Defines the callbacks the blacklist presenter drives on the screen: replace the list with a
 * first page, append a further page, and report a successful removal. The model role has no
 * methods.
 */
package com.nordador.kaminshenghuo.ui.my.blacklist;

import com.nordador.kaminshenghuo.enety.BlackUserBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class BlackListContract {
    interface View extends IView {
        void showBlackList(List<BlackUserBean> blackUserBeans);

        void showBlackListMore(List<BlackUserBean> blackUserBeans);

        void showRemoveSuccess();

    }

    interface Model extends IModel {

    }
}
