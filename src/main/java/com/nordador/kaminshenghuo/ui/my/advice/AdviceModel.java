/*
 * Model for the feedback screen. It holds no state and releases nothing on destroy.
 */
package com.nordador.kaminshenghuo.ui.my.advice;

public class AdviceModel implements AdviceContract.Model {

    @Override
    public void onDestroy() {

    }
}
