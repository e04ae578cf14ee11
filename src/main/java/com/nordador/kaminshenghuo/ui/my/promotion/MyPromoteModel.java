/*
 * Empty model for the promotion screens; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.my.promotion;

public class MyPromoteModel implements MyPromoteContract.Model {
    @Override
    public void onDestroy() {
    }
}
