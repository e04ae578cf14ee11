/*
 * Model for this screen; onDestroy does nothing, and no state is held.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

public class MainMallSelectModel implements MainMallSelectContract.Model{
    @Override
    public void onDestroy() {

    }
}
