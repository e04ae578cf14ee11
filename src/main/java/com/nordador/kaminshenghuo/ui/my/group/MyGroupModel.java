/*
 * Model for the team screens; it holds no state, so onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.my.group;

public class MyGroupModel implements MyGroupContract.Model {
    @Override
    public void onDestroy() {
    }

}
