/*
 * Model for the select page; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.mall.home;

public class HomeMallSelectModel implements HomeMallSelectContract.Model {
    @Override
    public void onDestroy() {

    }
}
