/*
 * Declares the model and view contracts for the reset-password screen; the view adds only the
 * success callback that the presenter calls.
 */
package com.nordador.kaminshenghuo.ui.login;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

/**
 * 重置密码界面
 */
public class ResetPasswordContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void showSuccess();
    }
}
