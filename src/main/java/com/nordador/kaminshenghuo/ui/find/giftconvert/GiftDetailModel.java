/*
 * Empty GiftDetailContract model whose onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.find.giftconvert;

public class GiftDetailModel implements GiftDetailContract.Model {

    @Override
    public void onDestroy() {
    }
}
