/*
 * Empty model for the kabi screen; onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

public class MyKabiModel implements MyKabiContract.Model {


    @Override
    public void onDestroy() {

    }
}
