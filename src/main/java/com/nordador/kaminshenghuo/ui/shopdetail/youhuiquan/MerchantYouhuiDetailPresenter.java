/*
 * Presenter for a merchant's coupon detail screen. It supplies its model through createModel and
 * pushes three lists to the attached view, which the view shows as separate sections.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.youhuiquan;

import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.YouhuiKelingquBean;
import com.nordador.kaminshenghuo.enety.YouhuiTuangouBean;
import com.nordador.kaminshenghuo.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MerchantYouhuiDetailPresenter extends BasePresenter<MerchantYouhuiDetailContract.Model,MerchantYouhuiDetailContract.View> {

    @Override
    protected MerchantYouhuiDetailContract.Model createModel() {
        return new MerchantYouhuiDetailModel();
    }

    public void getMerchantDetail(String merchantId) {

    }
    /**
     * Fills the view with fixed numbers of default-constructed entries: 8 claimable coupons, 3
     * group-buy items and 6 card vouchers. getView() is dereferenced three times without a check,
     * so a view must be attached before this is called.
     */
    public void getTestData(){
        List<YouhuiKelingquBean> kelingquBeans = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            kelingquBeans.add(new YouhuiKelingquBean());
        }

        List<YouhuiTuangouBean> tuangouBeans = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            tuangouBeans.add(new YouhuiTuangouBean());
        }

        List<Kaquan> kaquanBeans = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            kaquanBeans.add(new Kaquan());
        }

        getView().showKelingquList(kelingquBeans);
        getView().showTuangouList(tuangouBeans);
        getView().showKaquanList(kaquanBeans);

    }
}
