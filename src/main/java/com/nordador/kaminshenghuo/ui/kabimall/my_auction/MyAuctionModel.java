/*
 * The auction screen's model holds no state, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_auction;

public class MyAuctionModel implements MyAuctionContract.Model {

    @Override
    public void onDestroy() {

    }
}
