/*
 * Empty model for the merchant offer detail contract; onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.youhuiquan;

public class MerchantYouhuiDetailModel implements MerchantYouhuiDetailContract.Model {

    @Override
    public void onDestroy() {

    }
}
