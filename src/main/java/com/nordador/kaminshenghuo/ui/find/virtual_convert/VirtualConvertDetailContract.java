/*
 * MVP contract for the benefit detail screen: the view receives one VirtualConvertBean through
 * showDetail, and the model declares nothing beyond IModel.
 */
package com.nordador.kaminshenghuo.ui.find.virtual_convert;

import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class VirtualConvertDetailContract {
    interface View extends IView {

        void showDetail(VirtualConvertBean bean);
    }

    interface Model extends IModel {
    }
}
