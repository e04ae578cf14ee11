/*
 * Loads one credit card's fee rules, points rules, basic info or equities from the HTTP service.
 * Each request is keyed by a bank catalog id wrapped in a Catalog_idSearchRequest. Every request
 * is composed with schedulers built from the lifecycle provider, and the result goes to the
 * matching show callback on the contract view. Several fragments share this presenter, and each
 * calls only the method it needs. On failure, points, info and equity requests show the api code
 * as a short toast; fee failures show nothing.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.equity;

import com.nordador.kaminshenghuo.enety.CardEquityDetail;
import com.nordador.kaminshenghuo.enety.CreditCardInfo;
import com.nordador.kaminshenghuo.enety.CreditCardIntegral;
import com.nordador.kaminshenghuo.enety.CreditCostBean;
import com.nordador.kaminshenghuo.enety.request.Catalog_idSearchRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class CardEquityFramgmentPresenter extends BasePresenter<CardEquityFragmentContract.Model, CardEquityFragmentContract.View> {

    @Override
    protected CardEquityFragmentContract.Model createModel() {
        return new CardEquityFragmentModel();
    }

    /**
     * Passes the response's item list to showFee exactly as returned, with no null or empty check.
     */
    public void getFee(String id) {
        RetrofitUtils.getHttpService().findCardCosts(new Catalog_idSearchRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CreditCostBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<CreditCostBean> baseResp) {
                        List<CreditCostBean> list = baseResp.getItems();
                        getView().showFee(list);
                    }

                    // Empty, so a failed fee request leaves whatever the list already shows.
                    @Override
                    public void onFailure(String apiCode, int code, boolean isNetWorkError) {

                    }
                });

    }

    /**
     * Same flow as getFee, but the list goes to showIntegral, and a failure toasts the api code.
     */
    public void getIntegral(String id) {
        RetrofitUtils.getHttpService().findCardIntegrals(new Catalog_idSearchRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CreditCardIntegral>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<CreditCardIntegral> baseResp) {
                        List<CreditCardIntegral> list = baseResp.getItems();
                        getView().showIntegral(list);
                    }

                    @Override
                    public void onFailure(String apiCode, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(apiCode);
                    }
                });
    }

    /**
     * Basic info is a single object read through getData, not a list. A null payload is skipped,
     * so showInfo only ever receives a non-null object.
     */
    public void getInfo(String id) {
        RetrofitUtils.getHttpService().findCardInfo(new Catalog_idSearchRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CreditCardInfo>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<CreditCardInfo> baseResp) {
                        CreditCardInfo info = baseResp.getData();
                        if (info != null)
                            getView().showInfo(info);
                    }

                    @Override
                    public void onFailure(String apiCode, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(apiCode);
                    }
                });
    }

    /**
     * Sends the equity item list to showEquity; on failure, the api code is shown as a short
     * toast.
     */
    public void getEquity(String id) {
        RetrofitUtils.getHttpService().findCardEquitys(new Catalog_idSearchRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CardEquityDetail>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<CardEquityDetail> baseResp) {
                        List<CardEquityDetail> list = baseResp.getItems();
                        getView().showEquity(list);
                    }

                    @Override
                    public void onFailure(String apiCode, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(apiCode);
                    }
                });
    }


}
