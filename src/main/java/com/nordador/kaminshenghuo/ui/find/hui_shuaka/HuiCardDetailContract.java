/*
 * Pairs the card detail screen with its presenter: the view takes the detail, a score success, a
 * subscribe success and bank info, and the model adds nothing to IModel.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.HuiCardDetail;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class HuiCardDetailContract {

    interface View extends IView {
        void showDetail(HuiCardDetail data);

        void showSuccess();

        void showSubscribeSuccess();

        void showBankDetail(HotBankInfo hotBankInfo);
    }

    interface Model extends IModel {
    }
}
