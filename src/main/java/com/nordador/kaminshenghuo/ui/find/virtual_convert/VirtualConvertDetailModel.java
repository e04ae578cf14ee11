/*
 * Model for the benefit detail screen that holds nothing, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

public class VirtualConvertDetailModel implements VirtualConvertDetailContract.Model {
    @Override
    public void onDestroy() {
    }
}
