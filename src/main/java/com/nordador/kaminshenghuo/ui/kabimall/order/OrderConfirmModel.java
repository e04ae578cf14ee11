/*
 * Empty model: the presenter calls the HTTP service directly, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.kabimall.order;

public class OrderConfirmModel implements OrderConfirmContract.Model {

    @Override
    public void onDestroy() {

    }
}
