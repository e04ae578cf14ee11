/*
 * Declares the kabi screen's MVP pair: View lists the callbacks through which bill pages, account
 * data and withdrawal results reach the screen, and Model adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.my.kabi;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.KabiBill;
import com.nordador.kaminshenghuo.enety.ReceiptAccount;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MyKabiContract {
    interface View extends IView{
        void showBillList(List<KabiBill> record);

        void showCashSuccess();

        void showDefaultAccountNull();

        void showDefaultAccountNotNull(ReceiptAccount account);

        void loadMore(List<KabiBill> mListItem);

        void showAccount(Account data);
    }

    interface Model extends IModel {
    }

}
