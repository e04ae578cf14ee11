/*
 * Model for the overseas offers screen; it holds nothing and onDestroy does nothing.
 */
package com.nordador.kaminshenghuo.ui.find.outside;

public class OutsideModel implements OutsideContract.Model {
    @Override
    public void onDestroy() {

    }
}
