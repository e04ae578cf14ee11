/*
 * Declares the callbacks the presenter uses to hand the first page, or a further page, of business
 * circles to the screen, together with an empty model interface.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;
import com.nordador.kaminshenghuo.net.BaseResp;

public class BusCircleSearchContract {
    interface View extends IView {
        void showBusCirleList(BaseResp<BusCircleListBean> data);

        void showBusCirleListMore(BaseResp<BusCircleListBean> data);
    }

    interface Model extends IModel {
    }
}
