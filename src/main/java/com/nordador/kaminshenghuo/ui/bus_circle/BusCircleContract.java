/*
 * Declares the view callbacks for one shopping circle: showDetail receives its header data and
 * showList its stores. Model adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.bus_circle;

import com.nordador.kaminshenghuo.enety.CircleDetail;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class BusCircleContract {

    interface View extends IView {
        void showDetail(CircleDetail circleDetail);
        void showList(List<StoreMainBean> listBeans);
    }

    interface Model extends IModel {

    }
}
