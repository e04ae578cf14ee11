/*
 * Declares the contracts for the invite screen: the view must show a successful bind and must
 * receive the user found for a code, which may be null.
 */
package com.nordador.kaminshenghuo.ui.login.invite;

import com.nordador.kaminshenghuo.enety.UserInfo;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

/**
 * 立即邀请好友界面
 */
public class InviteContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void showSuccess();

        void findUserBycode(UserInfo data);
    }
}
