/*
 * Declares the callbacks the account presenter drives: showAccountList for a first page that
 * replaces the list, and getMoreAccount for a further page to append.
 */
package com.nordador.kaminshenghuo.ui.my.kabi.manageAccount;

import com.nordador.kaminshenghuo.enety.ReceiptAccount;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class ManageAccountContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void showAccountList(List<ReceiptAccount> list);

        void getMoreAccount(List<ReceiptAccount> list);
    }
}
