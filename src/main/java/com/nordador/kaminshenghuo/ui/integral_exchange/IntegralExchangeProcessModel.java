/*
 * Stateless model for the process screen, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.integral_exchange;

public class IntegralExchangeProcessModel implements IntegralExchangeProcessContract.Model {

    @Override
    public void onDestroy() {

    }
}
