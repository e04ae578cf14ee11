/*
 * Model for the share screen, with no data methods; onDestroy does nothing.
 */
package com.nordador.kaminshenghuo.ui.home.share;

public class CreateMallShareModel implements CreateMallShareContract.Model {
    @Override
    public void onDestroy() {

    }
}
