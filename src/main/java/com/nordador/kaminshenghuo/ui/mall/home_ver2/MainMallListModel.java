/*
 * Empty model for the mall list screen; onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

public class MainMallListModel implements MainMallListContract.Model {
    @Override
    public void onDestroy() {

    }
}
