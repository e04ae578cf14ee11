/*
 * Empty model for the profile screen; the presenter sends every request itself.
 */
package com.nordador.kaminshenghuo.ui.my.self_info;

public class SelfInfoModel implements SelfInfoContract.Model {


    @Override
    public void onDestroy() {

    }
}
