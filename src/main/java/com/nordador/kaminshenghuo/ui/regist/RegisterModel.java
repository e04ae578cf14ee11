/*
 * Model for registration; it keeps no state and has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.regist;

public class RegisterModel implements RegisterContract.Model {

    @Override
    public void onDestroy() {
        //可以在这里取消网络请求
    }

}
