/*
 * Fetches gift and bank lists over the HTTP service and passes them to the gift-convert view.
 * getGiftList fills the first page, getListMore sends later pages through the same endpoint, and
 * getBankList loads all banks. Each request is composed with RxSchedulers tied to the view's
 * lifecycle provider, so results come back through BaseObserver callbacks that call into
 * getView().
 */
package com.nordador.kaminshenghuo.ui.find.giftconvert;

import com.nordador.kaminshenghuo.enety.GiftItemBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.TypeRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class GiftConvertPresenter extends BasePresenter<GiftConvertContract.Model, GiftConvertContract.View> {

    @Override
    protected GiftConvertContract.Model createModel() {
        return new GiftConvertModel();
    }

    /**
     * Loads one page of gifts for the given type, page, page size and search text, all passed
     * through unchanged in a TypeRequest. A response whose item list is null leaves the view as it
     * was.
     */
    public void getGiftList(int type, int page, int pagesize, String searchText) {
        RetrofitUtils.getHttpService()
                .getGiftList(new TypeRequest(type, page, pagesize, searchText))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<GiftItemBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<GiftItemBean> resp) {
                        List<GiftItemBean> items = resp.getItems();
                        // Skipping null keeps showList from ever receiving null; an empty list is
                        // still passed on.
                        if (items != null) {
                            getView().showList(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetworkError) {

                    }
                });
    }

    /**
     * Same request as getGiftList, but results go to showListMore instead of showList, which keeps
     * first-page and later-page handling apart in the view.
     */
    public void getListMore(int type, int page, int pagesize, String searchText) {
        RetrofitUtils.getHttpService()
                .getGiftList(new TypeRequest(type, page, pagesize, searchText))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<GiftItemBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<GiftItemBean> resp) {
                        List<GiftItemBean> items = resp.getItems();
                        if (items != null) {
                            getView().showListMore(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetworkError) {

                    }
                });
    }

    /**
     * Requests every bank with an empty KMSHrequest. The items are passed to showBankList exactly
     * as returned, and a failure shows the server message as a short toast.
     */
    public void getBankList() {
        RetrofitUtils.getHttpService()
                .getAllBank(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> resp) {
                        List<HotBank> items = resp.getItems();
                        getView().showBankList(items);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetworkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
