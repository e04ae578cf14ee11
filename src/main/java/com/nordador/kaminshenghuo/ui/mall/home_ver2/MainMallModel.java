/*
 * Empty model for the mall home screen; onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

public class MainMallModel implements MainMallContract.Model {
    @Override
    public void onDestroy() {

    }
}
