/*
 * Declares an empty model and the callbacks the cash presenter uses to report the default account,
 * balance, withdrawal result and phone-binding redirect to its screen.
 */
package com.nordador.kaminshenghuo.ui.cash;

import com.nordador.kaminshenghuo.enety.ReceiptAccount;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class CashContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void showCashSuccess();

        void showDefaultAccountNull();

        void showDefaultAccountNotNull(ReceiptAccount receiptAccount);

        void showBalance(String kabi);

        void toBindPhone();
    }
}
