/*
 * Empty model; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.login;

/**
 * 绑定手机号界面
 */
public class BindPhoneModel implements BindPhoneContract.Model {
    @Override
    public void onDestroy() {

    }
}
