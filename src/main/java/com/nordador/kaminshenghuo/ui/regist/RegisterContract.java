/*
 * Declares the model and view roles for registration; RegisterPresenter calls showInviteCode after
 * a code is sent and showSuccess after registering.
 */
package com.nordador.kaminshenghuo.ui.regist;

import com.nordador.kaminshenghuo.enety.UserInfo;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class RegisterContract {

    interface Model extends IModel {

    }

    interface View extends IView {
        void showSuccess(UserInfo info);

        void showInviteCode();
    }
}
