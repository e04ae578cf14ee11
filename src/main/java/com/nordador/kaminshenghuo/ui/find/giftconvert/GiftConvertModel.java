/*
 * Model for the gift screens; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.find.giftconvert;

public class GiftConvertModel implements GiftConvertContract.Model {

    @Override
    public void onDestroy() {

    }
}
