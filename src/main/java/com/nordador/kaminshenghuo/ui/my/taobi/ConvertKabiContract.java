/*
 * Callbacks ConvertKabiActivity receives: the loaded account and a successful conversion. The
 * Model adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.my.taobi;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class ConvertKabiContract {
    interface View extends IView {

        void showAccount(Account account);

        void showConvertSuccess();
    }

    interface Model extends IModel {
    }
}
