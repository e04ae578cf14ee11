/*
 * Declares empty View and Model interfaces for the add-card screen, extending IView and IModel.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class AddCreditCardContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
