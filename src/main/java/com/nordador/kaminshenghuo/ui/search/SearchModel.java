/*
 * Search model whose onDestroy cleanup hook does nothing.
 */
package com.nordador.kaminshenghuo.ui.search;

public class SearchModel implements SearchContract.Model {

    @Override
    public void onDestroy() {

    }
}
