/*
 * Model for the integral exchange screen; it holds no data and onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.integral_exchange;

public class IntegralExchangeMainModel implements IntegralExchangeMainContract.Model {

    @Override
    public void onDestroy() {

    }
}
