/*
 * A Model with no state; its onDestroy releases nothing.
 */
package com.nordador.kaminshenghuo.ui.find.theme_plaza;

public class ThemePlazaModel implements ThemePlazaContract.Model {
    @Override
    public void onDestroy() {

    }
}
