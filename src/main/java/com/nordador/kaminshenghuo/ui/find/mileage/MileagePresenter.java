/*
 * Fetches the full bank list and lists of recommended cards from the HTTP service and hands each
 * result to the mileage view. Every method builds a request, runs it through RxSchedulers bound to
 * the presenter's lifecycle provider, and subscribes with a BaseObserver whose onSuccess passes
 * the response items to one view method. The three card methods send the same SelectCardRequest
 * built from their arguments. They differ only in which view callback gets the items and in
 * whether a failure shows a toast. The presenter keeps no state of its own between calls.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.SelectCardRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

/**
 * 里程列表
 */
public class MileagePresenter extends BasePresenter<MileageContract.Model, MileageContract.View> {

    /**
     * The base presenter calls this to get its model.
     */
    @Override
    protected MileageContract.Model createModel() {
        return new MileageModel();
    }


    //获取所有银行得接口
    public void getBankList() {
        // The bank request is sent with no fields set, so the service returns every bank rather
        // than a filtered set.
        KMSHrequest request = new KMSHrequest();
        RetrofitUtils.getHttpService().getAllBank(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> resp) {
                        // The items go to the view unchecked, so showBankList receives whatever
                        // the response holds, including an empty list.
                        List<HotBank> items = resp.getItems();
                        getView().showBankList(items);
                    }

                    // A failed bank request is dropped without a message, and the view keeps
                    // whatever bank list it already showed.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });
    }

    /**
     * Loads the card list into showCardList; the arguments go into SelectCardRequest in the same
     * order they arrive, and a failure is silent.
     */
    public void getCardList(String source_id, String card_bank_id, String order_by, String sort_by, int index, int support) {
        RetrofitUtils.getHttpService().selectGoodCards(new SelectCardRequest(source_id, card_bank_id, order_by, sort_by, index, support))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<GoodCard>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<GoodCard> resp) {
                        List<GoodCard> items = resp.getItems();
                        getView().showCardList(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });
    }


    /**
     * Sends the same request as getCardList but delivers to showSelectCardList and shows the
     * failure message as a toast.
     */
    public void getSelectCardList(String source_id, String card_bank_id, String order_by, String sort_by, int index, int support) {
        RetrofitUtils.getHttpService().selectGoodCards(new SelectCardRequest(source_id, card_bank_id, order_by, sort_by, index, support))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<GoodCard>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<GoodCard> resp) {
                        List<GoodCard> items = resp.getItems();
                        getView().showSelectCardList(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * Sends the same request again; the caller supplies the page in index, and the items go to
     * showMoreList so the view can treat them as a further page.
     */
    public void getMoreList(String source_id, String card_bank_id, String order_by, String sort_by, int index, int support) {
        RetrofitUtils.getHttpService().selectGoodCards(new SelectCardRequest(source_id, card_bank_id, order_by, sort_by, index, support))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<GoodCard>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<GoodCard> resp) {
                        List<GoodCard> items = resp.getItems();
                        getView().showMoreList(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


}
