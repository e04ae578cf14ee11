/*
 * Model for the virtual list screen; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

public class VirtualSelectModel implements VirtualSelectContract.Model {
    @Override
    public void onDestroy() {

    }
}
