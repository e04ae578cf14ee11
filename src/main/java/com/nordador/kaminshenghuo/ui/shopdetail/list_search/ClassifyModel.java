/*
 * Model for the classify screen; its onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

public class ClassifyModel implements ClassifyContract.Model {
    @Override
    public void onDestroy() {

    }
}
