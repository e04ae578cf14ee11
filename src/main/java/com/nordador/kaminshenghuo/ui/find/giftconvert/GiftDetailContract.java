/*
 * Declares the gift detail contract. View lists callbacks that receive GiftDetailBean,
 * OutsideBean, HotBankInfo and MiaoshaItemBean results, plus a separate success signal. Model adds
 * nothing beyond IModel.
 */
package com.nordador.kaminshenghuo.ui.find.giftconvert;

import com.nordador.kaminshenghuo.enety.GiftDetailBean;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.enety.OutsideBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class GiftDetailContract {

    /**
     * Package-private, so only classes in this package can implement or refer to it.
     */
    interface View extends IView {
        void showDetail(GiftDetailBean detailBean);

        void showJiyibiSuccess();

        void OutsideDetail(OutsideBean bean);

        void showBankDetail(HotBankInfo info);

        void showMiaoshaDetail(MiaoshaItemBean miaoshaBean);

    }

    interface Model extends IModel {

    }
}
