/*
 * Declares the view callbacks for the bill-record screen: showBillList receives a first page and
 * showBillListMore a later one. The model adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.cash;

import com.nordador.kaminshenghuo.enety.KabiBill;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class BalanceDetailContract {

    interface Model extends IModel {

    }

    interface View extends IView {

        void showBillList(List<KabiBill> lists);

        void showBillListMore(List<KabiBill> lists);
    }
}
