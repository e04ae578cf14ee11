/*
 * Empty model for the order screen; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_sold_buy;

public class AuctionOrderSelectModel implements AuctionOrderSelectContract.Model {
    @Override
    public void onDestroy() {

    }
}
