/*
 * View callbacks for the bind-phone flow: code sent, and binding done with the returned login
 * data; the model adds nothing.
 */
package com.nordador.kaminshenghuo.ui.login;

import com.nordador.kaminshenghuo.enety.LoginBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

/**
 * 绑定手机号界面
 */
public class BindPhoneContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void showCode();

        void bindSuccess(LoginBean bean);
    }
}
