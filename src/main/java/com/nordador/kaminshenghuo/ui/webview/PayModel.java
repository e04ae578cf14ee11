/*
 * Model for PayContract that holds no state, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.webview;

public class PayModel implements PayContract.Model {
    @Override
    public void onDestroy() {

    }
}
