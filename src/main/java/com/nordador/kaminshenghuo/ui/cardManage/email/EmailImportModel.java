/*
 * Model for email import; it holds no data, and onDestroy does nothing.
 */
package com.nordador.kaminshenghuo.ui.cardManage.email;

public class EmailImportModel implements EmailImportContract.Model {

    @Override
    public void onDestroy() {

    }
}
