/*
 * MVP contract for choosing an address: the view has one method for a new list of addresses and
 * one for further results, and the model adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.address;

import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class ChooseAddressContract {
    interface View extends IView {

        void showAddressList(List<Address> list);

        void showAddressListMore(List<Address> list);
    }

    interface Model extends IModel {
    }
}
