/*
 * Empty model for mall search results; onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.mall.search;

public class SearchMallModel implements SearchMallContract.Model {
    @Override
    public void onDestroy() {

    }
}
