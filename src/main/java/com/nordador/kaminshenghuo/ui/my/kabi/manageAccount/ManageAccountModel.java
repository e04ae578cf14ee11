/*
 * Model for the account screen; its onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.my.kabi.manageAccount;

public class ManageAccountModel implements ManageAccountContract.Model {
    @Override
    public void onDestroy() {

    }
}
