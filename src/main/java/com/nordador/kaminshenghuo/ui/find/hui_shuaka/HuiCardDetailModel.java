/*
 * Model with no data; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

public class HuiCardDetailModel implements HuiCardDetailContract.Model {


    @Override
    public void onDestroy() {

    }
}
