/*
 * Declares the sides of the published-goods screen. The view receives first and later pages
 * separately and is told when putting goods on or off the shelf succeeds. The model adds nothing
 * to IModel.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_publish;

import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MyPublishContract {

    interface Model extends IModel {
    }

    interface View extends IView {

        void showList(List<OrderDetailBean> list);

        void showListMore(List<OrderDetailBean> list);

        /**
         * Called after a shelf change succeeds, and the activity reloads page 1 in response.
         */
        void showUpperSuccess();

        void showLowerSuccess();
    }

}
