/*
 * Pairs a View interface, through which results reach the merchant detail screen, with a Model
 * interface that adds nothing to IModel. The View callbacks carry store or e-store detail, offer
 * detail, error labels and pages of the Kaquan list; the first-page call also receives the page
 * number.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.merchant_detal;

import com.nordador.kaminshenghuo.enety.ErrorLabel;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.MerchantDetailInfo;
import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MerchantDetailContract {
    interface View extends IView {
        void showErrorLabel(List<ErrorLabel> label);

        void showStoreDetail(MerchantDetailInfo merchantDetailInfo);

        void showEStoreDetail(MerchantDetailInfo merchantDetailInfo);


        void showDetail(YouhuiDetailBean youhuiDetailBean);

        void showEshopDetail(YouhuiDetailBean youhuiDetailBean);

        void showKaquanList(List<Kaquan.ListBean> list,int page);

        void showKaquanListMore(List<Kaquan.ListBean> list);
    }


    interface Model extends IModel {
    }
}
