/*
 * Empty model for the seller list screen; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.kabimall.seller_publish;

public class SellerPublishedModel implements SellerPublishedContract.Model {

    @Override
    public void onDestroy() {

    }
}
