/*
 * Model for the mall screen that holds no state, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.mall.home;

class MallModel implements MallContract.Model {

    @Override
    public void onDestroy() {

    }
}
