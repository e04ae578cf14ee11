/*
 * The published-goods model holds no state, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_publish;

public class MyPublishModel implements MyPublishContract.Model {

    @Override
    public void onDestroy() {

    }
}
