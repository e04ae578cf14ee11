/*
 * Empty model that MiaoshaPresenter creates; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.find.miaosha;

public class MiaoshaModel implements MiaoshaContract.Model {

    @Override
    public void onDestroy() {
    }
}
