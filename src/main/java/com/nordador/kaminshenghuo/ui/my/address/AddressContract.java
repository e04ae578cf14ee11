/*
 * Declares the callbacks AddressPresenter invokes on the address screen and an empty Model type.
 */
package com.nordador.kaminshenghuo.ui.my.address;

import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class AddressContract {
    interface View extends IView {


        void showAddressList(List<Address> lists);

        void showUpdateSuccess();

        void deleteSuccess();
    }

    interface Model extends IModel {
    }
}
