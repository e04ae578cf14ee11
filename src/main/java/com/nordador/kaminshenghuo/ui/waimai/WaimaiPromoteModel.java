/*
 * Model for the takeaway promotion screen; it holds no data and has nothing to release in
 * onDestroy.
 */
package com.nordador.kaminshenghuo.ui.waimai;

public class WaimaiPromoteModel implements WaimaiPromoteContract.Model {
    @Override
    public void onDestroy() {

    }
}
