/*
 * Model for the goods-detail screen; it holds nothing and onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_detail;

public class KabiMallGoodsModel implements KabiMallGoodsContract.Model {

    @Override
    public void onDestroy() {

    }
}
