/*
 * Declares the login screen's MVP contract: an empty model, and a view told when a login code was
 * sent and when account, code or WeChat login succeeds.
 */
package com.nordador.kaminshenghuo.ui.login;

import com.nordador.kaminshenghuo.enety.LoginBean;
import com.nordador.kaminshenghuo.enety.WxLoginBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

/**
 * 登录界面
 */
public class LoginContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void showLoginCode();

        void loginSuccess(LoginBean bean);

        void wxLoginSuccess(WxLoginBean bean);
    }
}
