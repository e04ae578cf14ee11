/*
 * Empty model for the merchant-detail presenter; onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

public class MerchantDetailModel implements MerchantDetailContract.Model {
    @Override
    public void onDestroy() {
    }
}
