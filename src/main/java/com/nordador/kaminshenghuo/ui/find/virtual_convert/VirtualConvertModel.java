/*
 * Model for the virtual exchange screen; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

public class VirtualConvertModel implements VirtualConvertContract.Model {
    @Override
    public void onDestroy() {
    }
}
