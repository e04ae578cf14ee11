/*
 * Empty model for the conversion screen; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.my.taobi;

public class ConvertKabiModel implements ConvertKabiContract.Model {
    @Override
    public void onDestroy() {
    }
}
