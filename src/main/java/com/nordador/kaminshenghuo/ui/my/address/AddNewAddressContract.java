/*
 * Contract for the address form: the view hears when a save succeeded, and the model is empty.
 */
package com.nordador.kaminshenghuo.ui.my.address;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class AddNewAddressContract {
    interface View extends IView {

        void showSaveSuccess();
    }

    interface Model extends IModel {
    }
}
