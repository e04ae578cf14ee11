/*
 * Fetches the user's card bills and credit card list for the card management screen and hands each
 * result to the view. Both methods send an empty KMSHrequest through the shared HTTP service and
 * run the call through RxSchedulers.applySchedulers bound to the presenter's lifecycle provider.
 * They then pass the items list of the BaseResp to the matching ManageContract.View method. The
 * two calls are independent, so a caller may invoke either one, or both in any order.
 */
package com.nordador.kaminshenghuo.ui.cardManage;

import com.nordador.kaminshenghuo.enety.CardBill;
import com.nordador.kaminshenghuo.enety.CreditCardListBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

class ManagePresenter extends BasePresenter<ManageContract.Model, ManageContract.View> {
    @Override
    protected ManageContract.Model createModel() {
        return new ManageModel();
    }

    public void getCardBill() {
        // No fields are set on the request, so the server's answer depends on whatever KMSHrequest
        // carries by default.
        KMSHrequest request = new KMSHrequest();
        RetrofitUtils.getHttpService()
                .getCardBill(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CardBill>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<CardBill> baseResp) {
                        // The items list goes to the view exactly as getItems returns it, with no
                        // filtering or copying here.
                        List<CardBill> list = baseResp.getItems();
                        getView().showBillList(list);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });

    }

    public void getCardList() {
        KMSHrequest request = new KMSHrequest();
        RetrofitUtils.getHttpService()
                .getCreditCardList(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CreditCardListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<CreditCardListBean> baseResp) {
                        // Same flow as getCardBill, but for the credit card list and
                        // showCreditCardList.
                        List<CreditCardListBean> list = baseResp.getItems();
                        getView().showCreditCardList(list);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });

    }
}
