/*
 * Model for the invite screen; it has no fields, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.login.invite;

/**
 * 立即邀请好友界面
 */
public class InviteModel implements InviteContract.Model {
    @Override
    public void onDestroy() {

    }
}
