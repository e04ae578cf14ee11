/*
 * Presenter for the card detail screen, issuing four server calls and routing each result to one
 * view callback. Every call goes through RetrofitUtils' HTTP service, is composed with the
 * lifecycle-bound schedulers from getLifecycleProvider(), and is answered by a BaseObserver tied
 * to the view. Only the detail load reports failure, by toast; the other three ignore failures.
 * The calls are independent and may be made in any order.
 */
package com.nordador.kaminshenghuo.ui.find.hui_shuaka;

import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.HuiCardDetail;
import com.nordador.kaminshenghuo.enety.request.HotBankInfoRequest;
import com.nordador.kaminshenghuo.enety.request.IdRequest;
import com.nordador.kaminshenghuo.enety.request.ScoreRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

public class HuiCardDetailPresenter extends
        BasePresenter<HuiCardDetailContract.Model, HuiCardDetailContract.View> {
    @Override
    protected HuiCardDetailContract.Model createModel() {
        return new HuiCardDetailModel();
    }

    /**
     * Loads the detail for the given id. A response whose data is null is dropped silently, so
     * showDetail is only ever called with a non-null object.
     */
    public void getHuicardDetail(String id) {
        RetrofitUtils.getHttpService().getHuicardDetail(new IdRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HuiCardDetail>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HuiCardDetail> resp) {
                        final HuiCardDetail data = resp.getData();
                        String msg = resp.getMsg();
                        if (data != null) {
                            getView().showDetail(data);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(message);
                    }
                });

    }

    /**
     * Sends the id and score as a ScoreRequest. showSuccess is called on any successful response
     * without reading its body, so the view must not expect data from it.
     */
    public void score(String id, String score) {
        RetrofitUtils.getHttpService().score(new ScoreRequest(id, score))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        getView().showSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {

                    }
                });

    }


    /**
     * Subscribes to the activity with the given id. As with score, showSubscribeSuccess fires on
     * success alone, with no body checked.
     */
    public void cardActivitySubscribe(String id) {
        RetrofitUtils.getHttpService().cardActivitySubscribe(new IdRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        getView().showSubscribeSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {

                    }
                });

    }

    /**
     * Fetches bank info for a keyword and id. Unlike the other three calls, its BaseObserver is
     * built with the one-argument constructor.
     */
    public void getBankInfo(String keyword, String id) {
        RetrofitUtils.getHttpService().getHotBankInfo(new HotBankInfoRequest(keyword, id, 0, 0))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBankInfo>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<HotBankInfo> resp) {

                        HotBankInfo data = resp.getData();
                        // Null data is dropped, so showBankDetail only receives a real
                        // HotBankInfo.
                        if (data != null) {
                            getView().showBankDetail(data);

                        }
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {

                    }
                });
    }

}
