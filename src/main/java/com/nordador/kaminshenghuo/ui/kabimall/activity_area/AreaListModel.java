/*
 * Model for the area list with no state; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.kabimall.activity_area;

public class AreaListModel implements AreaListContract.Model {
    @Override
    public void onDestroy() {

    }
}
