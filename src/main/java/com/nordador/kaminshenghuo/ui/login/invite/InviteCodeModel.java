/*
 * Model for the invite-code screen; it has no fields, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.login.invite;

/**
 * 填写邀请码界面
 */
public class InviteCodeModel implements InviteCodeContract.Model {
    @Override
    public void onDestroy() {

    }
}
