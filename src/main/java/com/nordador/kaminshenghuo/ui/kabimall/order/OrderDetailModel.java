/*
 * Model for the order-detail screen; it holds nothing and onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.kabimall.order;

public class OrderDetailModel implements OrderDetailContract.Model {
    @Override
    public void onDestroy() {

    }
}
