/*
 * Declares the view callback and the empty model type that HotbankPresenter and
 * HotbankDetailActivity share for the bank detail screen.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class HotbankContract {

    interface View extends IView {

        void showDetail(HotBankInfo hotBankInfo);
    }

    interface Model extends IModel{

    }
}
