/*
 * Model for the auction-select screen; it keeps no state, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

public class AuctionSelectModel implements AuctionSelectContract.Model{
    @Override
    public void onDestroy() {

    }
}
