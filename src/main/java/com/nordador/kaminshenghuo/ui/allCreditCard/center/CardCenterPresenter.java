/*
 * Fetches the data for the credit card center screen from the HTTP service and hands each result
 * list to a CardCenterContract.View callback. Every public method builds a request object, calls
 * one service endpoint, composes the RxSchedulers transformer built from the presenter's lifecycle
 * provider, and subscribes a BaseObserver. On success the observer reads getItems() and passes the
 * list to the view. Only getMoreCards and selectCards pass failures on to showError. The class
 * holds no fields of its own, so its requests can be issued in any order and several can run at
 * once.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.enety.request.SelectCardRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

/**
 * 信用卡中心
 */
public class CardCenterPresenter extends BasePresenter<CardCenterContract.Model, CardCenterContract.View> {

    /**
     * Called through BasePresenter to obtain the model; each call returns a new CardCenterModel.
     */
    @Override
    protected CardCenterContract.Model createModel() {
        return new CardCenterModel();
    }

    /**
     * 推荐信用卡
     */
    public void getcardList(int page, int limit) {
        // Loads one page of recommended cards; page and limit go unchanged into PageRequest, and
        // no other filter is sent.
        PageRequest request = new PageRequest(page, limit);
        RetrofitUtils.getHttpService()
                .getGoodCards(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<GoodCard>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<GoodCard> responseResult) {
                        // getItems() gives the response as a list, and the list goes straight to
                        // showGoodCards without filtering or copying.
                        List<GoodCard> data = responseResult.getItems();
                        getView().showGoodCards(data);
                    }

                    // A failure ends here with no view callback from this presenter, so the view
                    // keeps whatever it showed before.
                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * Sends the same SelectCardRequest as selectCards, with the four filter values and the paging
     * passed straight through. The two methods differ only in the callback: this one delivers the
     * list to showMore and selectCards delivers it to showSelect, so the view can tell a further
     * page apart from a fresh filter result.
     */
    public void getMoreCards(String bankId, String cardType, String cardTags, String ratableGrade, int page, int limit) {

        SelectCardRequest request = new SelectCardRequest(bankId, cardType, cardTags, ratableGrade, page, limit);
        RetrofitUtils.getHttpService()
                .selectGoodCards(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<GoodCard>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<GoodCard> responseResult) {
                        List<GoodCard> data = responseResult.getItems();
                        getView().showMore(data);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        // Unlike the option lookups below, this failure reaches the view as
                        // showError with the failure message.
                        getView().showError(message);
                    }
                });
    }

    /**
     * Loads the bank options with an argument-free KMSHrequest and delivers the HotBank items to
     * the view's getBanks callback. Failures are not reported to the view.
     */
    public void getBanks() {
        KMSHrequest kmsHrequest = new KMSHrequest();
        RetrofitUtils.getHttpService()
                .getBanks(kmsHrequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<HotBank> responseResult) {
                        List<HotBank> data = responseResult.getItems();
                        getView().getBanks(data);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * Same flow as getBanks against the card tag endpoint. The tags arrive as HotBank items and go
     * to getCardTags.
     */
    public void getCardTags() {
        KMSHrequest kmsHrequest = new KMSHrequest();
        RetrofitUtils.getHttpService()
                .getCardTags(kmsHrequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<HotBank> responseResult) {
                        List<HotBank> data = responseResult.getItems();
                        getView().getCardTags(data);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * Same flow as getBanks against the grade endpoint, with the items delivered to getGrade.
     */
    public void getGrade() {
        KMSHrequest kmsHrequest = new KMSHrequest();
        RetrofitUtils.getHttpService()
                .getGrade(kmsHrequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<HotBank> responseResult) {
                        List<HotBank> data = responseResult.getItems();
                        getView().getGrade(data);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * Same flow as getBanks against the getOther endpoint, with the items delivered to the view's
     * getOther.
     */
    public void getOther() {
        KMSHrequest kmsHrequest = new KMSHrequest();
        RetrofitUtils.getHttpService()
                .getOther(kmsHrequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<HotBank> responseResult) {
                        List<HotBank> data = responseResult.getItems();
                        getView().getOther(data);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * Queries cards matching the chosen bank, card type, tags and grade. The arguments are copied
     * into SelectCardRequest in the order given, so callers must keep bankId, cardType, cardTags,
     * ratableGrade, page, limit in that order.
     */
    public void selectCards(String bankId, String cardType, String cardTags, String ratableGrade, int page, int limit) {
        SelectCardRequest request = new SelectCardRequest(bankId, cardType, cardTags, ratableGrade, page, limit);
        RetrofitUtils.getHttpService()
                .selectGoodCards(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<GoodCard>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<GoodCard> responseResult) {
                        List<GoodCard> data = responseResult.getItems();
                        getView().showSelect(data);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        getView().showError(message);
                    }
                });
    }
}
