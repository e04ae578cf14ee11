/*
 * Loads the data for the overseas offers screen: bank options, merchant type options and pages of
 * offers. Each request goes to the HTTP service through schedulers bound to the lifecycle
 * provider, and each success callback skips a null item list, so the view is only called with a
 * list. getOutsideList and getMoreList send the same OutsideRequest and differ only in whether the
 * view replaces or appends. Of the four methods, only getBankList shows a failure to the user.
 */
package com.nordador.kaminshenghuo.ui.find.outside;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.OutsideBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.OutsideRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class OutsidePresenter extends BasePresenter<OutsideContract.Model, OutsideContract.View> {
    @Override
    protected OutsideContract.Model createModel() {
        return new OutsideModel();
    }

    public void getBankList() {
        // The bank request is sent with no fields set.
        KMSHrequest request = new KMSHrequest();
        RetrofitUtils.getHttpService().getAllBank(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> resp) {
                        List<HotBank> items = resp.getItems();
                        // Without this check a null list would reach showBankList, whose addAll
                        // throws on null.
                        if (items != null) {
                            getView().showBankList(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void getSelectMerchantList() {
        KMSHrequest request = new KMSHrequest();
        // The abroad types come back as HotBank entries and serve as the merchant filter options.
        RetrofitUtils.getHttpService().getAbroadType(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> resp) {
                        List<HotBank> items = resp.getItems();
                        if (items != null) {
                            getView().showSelectMerchantList(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });

    }

    /**
     * Loads a first page for the current filters. An empty bank_id or merchant_id is sent as is,
     * and the view replaces its rows with the result.
     */
    public void getOutsideList(String bank_id, String merchant_id, int index, int support) {
        OutsideRequest request = new OutsideRequest(bank_id, merchant_id, index, support);
        RetrofitUtils.getHttpService().getAbroadList(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<OutsideBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<OutsideBean> resp) {
                        List<OutsideBean> items = resp.getItems();
                        if (items != null) {
                            getView().showOutsideList(items);
                        }
                    }

                    // Failures are dropped silently, so the view keeps its previous rows.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });

    }

    /**
     * Loads the page given by index under the same filters, and the view appends the result; the
     * activity increments index before calling this.
     */
    public void getMoreList(String bank_id, String merchant_id, int index, int support) {
        OutsideRequest request = new OutsideRequest(bank_id, merchant_id, index, support);
        RetrofitUtils.getHttpService().getAbroadList(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<OutsideBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<OutsideBean> resp) {
                        List<OutsideBean> items = resp.getItems();
                        if (items != null) {
                            getView().showMoreList(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });

    }
}
