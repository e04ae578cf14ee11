/*
 * Declares the View and Model roles of the share screen; the View adds showDetail for receiving a
 * loaded ProductDetail.
 */
package com.nordador.kaminshenghuo.ui.home.share;

import com.nordador.kaminshenghuo.enety.ProductDetail;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class CreateMallShareContract {
    interface View extends IView {

        void showDetail(ProductDetail detail);
    }

    interface Model extends IModel {

    }
}
