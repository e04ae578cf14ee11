/*
 * Model for the recharge payment screen; it keeps no state.
 */
package com.nordador.kaminshenghuo.ui.recharge;

public class RechargePayModel implements RechargePayContract.Model {

    @Override
    public void onDestroy() {
        //可以在这里取消网络请求
    }

}
