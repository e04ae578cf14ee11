/*
 * Declares the model and view interfaces for the email import screen; the view is told when a
 * login succeeds.
 */
package com.nordador.kaminshenghuo.ui.cardManage.email;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class EmailImportContract {
    interface Model extends IModel{

    }

    interface View extends IView{
        /**
         * 登录成功
         */
        void loginSuccess();

    }
}
