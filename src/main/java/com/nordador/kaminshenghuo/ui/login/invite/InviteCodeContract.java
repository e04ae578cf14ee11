/*
 * Declares the contracts for the invite-code screen; the view's only addition is the success
 * callback the presenter calls after a bind.
 */
package com.nordador.kaminshenghuo.ui.login.invite;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

/**
 * 填写邀请码界面
 */
public class InviteCodeContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void showSuccess();
    }
}
