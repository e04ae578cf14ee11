/*
 * Model for the flash-sale list; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.find.miaosha;

public class MiaoshaSelectModel implements MiaoshaSelectContract.Model {

    @Override
    public void onDestroy() {
    }
}
