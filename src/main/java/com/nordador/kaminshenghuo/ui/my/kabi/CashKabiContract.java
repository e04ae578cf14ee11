/*
 * Declares the calls CashKabiPresenter makes back into the withdrawal screen: default account
 * absent or present, balance loaded, withdrawal succeeded, and phone binding needed. The model
 * adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ReceiptAccount;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class CashKabiContract {
    interface Model extends IModel {

    }

    interface View extends IView {
          void showDefaultAccountNull();
          void showDefaultAccountNotNull(ReceiptAccount account);
          void  showBalance(Account   bean);
          void  showCashSuccess();
          void toBindPhone();
    }
}
