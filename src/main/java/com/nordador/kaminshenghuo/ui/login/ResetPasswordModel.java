/*
 * Model for the reset-password screen; it holds no state, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.login;

/**
 * 重置密码界面
 */
public class ResetPasswordModel implements ResetPasswordContract.Model {
    @Override
    public void onDestroy() {

    }
}
