/*
 * Presenter for the card list screen, fetching the bank list and pages of cards from the server.
 * Each call runs on the lifecycle-bound schedulers and toasts the message on failure. The three
 * card methods send the same HuiCardListRequest to the same endpoint. They differ only in which
 * view callback gets the items, so the caller picks the method by how the page is meant to be
 * shown.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.HuiCard;
import com.nordador.kaminshenghuo.enety.request.HuiCardListRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class HuiCardPresenter extends
        BasePresenter<HuiCardContract.Model, HuiCardContract.View> {
    @Override
    protected HuiCardContract.Model createModel() {
        return new HuiCardModel();
    }

    /**
     * Requests every bank with an empty KMSHrequest.
     */
    public void getBankList() {
        RetrofitUtils.getHttpService().getAllBank(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> resp) {
                        // getItems() is passed on unchecked, so showBankList must accept whatever
                        // the response holds, including an empty or null list.
                        final List<HotBank> data = resp.getItems();
                        getView().showBankList(data);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * For a first or refreshed page: the items go to showList, which is expected to replace what
     * is shown.
     */
    public void getHuiCardList(String type, String province, String city, String area, String keyword, int pageNumber, int pageSize) {
        RetrofitUtils.getHttpService().getHuiCardList(new HuiCardListRequest(type, province, city, area, keyword, pageNumber, pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HuiCard>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HuiCard> resp) {
                        final List<HuiCard> data = resp.getItems();
                        getView().showList(data);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {
                        // Failure only toasts; showList is not called, so the view keeps its
                        // previous list.
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Same request as getHuiCardList, but the result goes to showSelectList, letting the view keep
     * a filtered list apart from the main one.
     */
    public void getHuiCardSelectBankList(String type, String province, String city, String area, String keyword, int pageNumber, int pageSize) {
        RetrofitUtils.getHttpService().getHuiCardList(new HuiCardListRequest(type, province, city, area, keyword, pageNumber, pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HuiCard>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HuiCard> resp) {
                        final List<HuiCard> data = resp.getItems();
                        getView().showSelectList(data);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Same request again, routed to showMoreList. The caller sets pageNumber (for example 2 after
     * page 1), and the view is expected to append the result.
     */
    public void getMoreList(String type, String province, String city, String area, String keyword, int pageNumber, int pageSize) {
        RetrofitUtils.getHttpService().getHuiCardList(new HuiCardListRequest(type, province, city, area, keyword, pageNumber, pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HuiCard>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HuiCard> resp) {
                        final List<HuiCard> data = resp.getItems();
                        getView().showMoreList(data);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(message);
                    }
                });
    }

}
