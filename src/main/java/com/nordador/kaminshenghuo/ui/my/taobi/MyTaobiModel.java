/*
 * Empty model for the Taobi presenter; onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.my.taobi;

public class MyTaobiModel implements MyTaobiContract.Model {
    @Override
    public void onDestroy() {
    }
}
