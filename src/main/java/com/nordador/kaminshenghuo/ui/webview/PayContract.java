/*
 * MVP contract that pairs a model with no methods of its own with a view that receives order info
 * as a string.
 */
package com.nordador.kaminshenghuo.ui.webview;

import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class PayContract {
    interface Model extends IModel {

    }

    interface View extends IView {


        void showOrderInfo(String orderInfo);
    }
}
