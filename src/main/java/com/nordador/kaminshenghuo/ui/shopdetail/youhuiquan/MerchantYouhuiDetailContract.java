/*
 * Declares the view callbacks for a merchant offer screen that shows claimable offers, group deals
 * and card vouchers as plain lists, plus an empty model type.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.youhuiquan;

import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.YouhuiKelingquBean;
import com.nordador.kaminshenghuo.enety.YouhuiTuangouBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MerchantYouhuiDetailContract {
    interface View extends IView {
        void showKelingquList(List<YouhuiKelingquBean> list);

        void showTuangouList(List<YouhuiTuangouBean> list);

        void showKaquanList(List<Kaquan> list);
    }

    interface Model extends IModel {

    }
}
