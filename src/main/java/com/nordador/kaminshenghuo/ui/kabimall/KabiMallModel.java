/*
 * Model for the mall home screen; it keeps no state, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

public class KabiMallModel implements KabiMallContract.Model{

    @Override
    public void onDestroy() {

    }
}
