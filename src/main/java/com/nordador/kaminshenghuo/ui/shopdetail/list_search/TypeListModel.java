/*
 * Model for the type list screen; its onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

public class TypeListModel implements TypeListContract.Model {
    @Override
    public void onDestroy() {

    }
}
