/*
 * Declares an empty Model and a View with two callbacks, showMiaoshaList and showMiaoshaListMore,
 * each taking a list of MiaoshaItemBean.
 */
package com.nordador.kaminshenghuo.ui.find.miaosha;

import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MiaoshaSelectContract {
    interface Model extends IModel {
    }

    interface View extends IView {


        void showMiaoshaList(List<MiaoshaItemBean> items);

        void showMiaoshaListMore(List<MiaoshaItemBean> items);
    }
}
