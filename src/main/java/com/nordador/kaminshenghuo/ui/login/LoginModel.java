/*
 * Empty model for the login screen; onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.login;

/**
 * 登录界面
 */
public class LoginModel implements LoginContract.Model {
    @Override
    public void onDestroy() {

    }
}
