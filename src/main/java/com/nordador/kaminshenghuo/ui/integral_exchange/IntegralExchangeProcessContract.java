/*
 * Pairs the process screen's view, which receives a single loaded IntegralExchangeProcessBean,
 * with a model interface that adds no methods of its own.
 */
package com.nordador.kaminshenghuo.ui.integral_exchange;

import com.nordador.kaminshenghuo.enety.IntegralExchangeProcessBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class IntegralExchangeProcessContract {

    interface View extends IView {
        void showDetail(IntegralExchangeProcessBean bean);
    }

    interface Model extends IModel {

    }
}
