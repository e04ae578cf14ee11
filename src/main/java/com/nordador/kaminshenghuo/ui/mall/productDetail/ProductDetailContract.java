/*
 * Declares the contract between the product-detail presenter and its screen: an empty model type
 * and the view callbacks that the presenter calls with server data.
 */
package com.nordador.kaminshenghuo.ui.mall.productDetail;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ProductCoupon;
import com.nordador.kaminshenghuo.enety.ProductDetail;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

public class ProductDetailContract {
    interface Model extends IModel {

    }

    interface View extends IView {
        void showDetail(ProductDetail productDetail);

        void showCoupon(ProductCoupon productCoupon);

        /**
         * Receives the same coupon data as showCoupon but from a separate presenter call, so the
         * screen can react differently to each.
         */
        void showJustCoupon(ProductCoupon productCoupon);

        void showUserInfo(Account account);

        void showUserInfoBuy(Account account);

        void showCode(String code);

        //淘宝邀请码
        void showTaobaoInvitation(TaobaoInvitationBean taobaoInvitationBean);
    }

}
