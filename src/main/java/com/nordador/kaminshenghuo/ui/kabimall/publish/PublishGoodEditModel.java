/*
 * Empty model for the goods edit screen; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.kabimall.publish;

public class PublishGoodEditModel implements PublishGoodEditContract.Model {

    @Override
    public void onDestroy() {

    }
}
