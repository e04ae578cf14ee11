/*
 * Empty model for the business-circle search screen; it holds nothing, so onDestroy has nothing to
 * release.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

public class BusCircleSearchModel implements BusCircleSearchContract.Model {
    @Override
    public void onDestroy() {

    }
}
