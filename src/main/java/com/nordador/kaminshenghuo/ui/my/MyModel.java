/*
 * Empty model for the presenter; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.my;

class MyModel implements MyContract.Model {
    @Override
    public void onDestroy() {
    }
}
