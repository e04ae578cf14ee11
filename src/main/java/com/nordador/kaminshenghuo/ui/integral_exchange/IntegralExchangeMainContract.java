/*
 * Pairs a view that can display bank entries and exchange entries, each as a list, with a model
 * interface that adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.integral_exchange;

import com.nordador.kaminshenghuo.enety.IntegralExchangeDetailListBean;
import com.nordador.kaminshenghuo.enety.StraightRechargeBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class IntegralExchangeMainContract {

    interface View extends IView {
        void showBankList(List<StraightRechargeBean> list);

        void showExchangeList(List<IntegralExchangeDetailListBean> list);
    }

    interface Model extends IModel {

    }
}
