/*
 * Empty model for the verification screen; onDestroy has nothing to release.
 */
package com.nordador.kaminshenghuo.ui.my.certification;

public class UserCertifModel implements UserCertifContract.Model {
    @Override
    public void onDestroy() {
    }
}
