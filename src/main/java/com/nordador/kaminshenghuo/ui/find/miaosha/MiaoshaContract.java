/*
 * MVP contract for MiaoshaActivity: an empty Model, and a View that receives the bank list and the
 * category labels from the presenter.
 */
package com.nordador.kaminshenghuo.ui.find.miaosha;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MiaoshaContract {
    interface Model extends IModel {
    }

    interface View extends IView {

        void showBankList(List<HotBank> data);

        void showLabel(List<HotBank> data);
    }
}
