/*
 * Model for the home search screen; it holds no state, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.home.search;

public class SearchHomeModel implements SearchHomeContract.Model {
    @Override
    public void onDestroy() {

    }
}
