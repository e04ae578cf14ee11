/*
 * Model for the delivery screens with no state; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_deliver;

public class GoodsDeliverModel implements GoodsDeliverContract.Model {
    @Override
    public void onDestroy() {

    }
}
