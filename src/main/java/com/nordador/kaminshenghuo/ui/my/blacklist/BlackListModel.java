/*
 * Model for the blacklist screen. It holds no state and does nothing on destroy.
 */
package com.nordador.kaminshenghuo.ui.my.blacklist;

public class BlackListModel implements BlackListContract.Model {

    @Override
    public void onDestroy() {

    }
}
