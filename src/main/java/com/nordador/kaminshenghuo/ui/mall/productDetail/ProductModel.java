/*
 * Stateless model for the product-detail screen, and its onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.mall.productDetail;

public class ProductModel implements ProductDetailContract.Model{
    @Override
    public void onDestroy() {

    }
}
