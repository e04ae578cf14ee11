/*
 * Defines the delivery contract: an empty model plus view callbacks for the express company list,
 * a successful first shipment, and a successful logistics update.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_deliver;

import com.nordador.kaminshenghuo.enety.ExpressBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class GoodsDeliverContract {
    interface Model extends IModel {
    }

    interface View extends IView {
        void showExpressList(List<ExpressBean> data);

        void showShipped();

        void showUpdateExpress();
    }
}
