/*
 * Sends the nearby-branch requests for the activity and routes each reply to the matching view
 * callback. Both methods build the same request from bank id, city, page index and page size, and
 * run it on the shared schedulers tied to the view's lifecycle. They differ only in which view
 * method gets the items and in how they handle failure.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

import com.nordador.kaminshenghuo.enety.NearBankBean;
import com.nordador.kaminshenghuo.enety.request.BankNearRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class BankNearPresenter extends BasePresenter<BankNearContract.Model, BankNearContract.View> {
    @Override
    protected BankNearContract.Model createModel() {
        return new BankNearModel();
    }


    /**
     * Fetches page one. A failure is dropped silently, so the list keeps what it already showed.
     */
    public void getBankNearList(String id, String city, int index, int pageSize) {
        RetrofitUtils.getHttpService().getBankNear(new BankNearRequest(id, city, index, pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<NearBankBean>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<NearBankBean> response) {
                        List<NearBankBean> items = response.getItems();
                        // A null item list leads to no view call at all, unlike an empty list,
                        // which the view handles.
                        if (items != null) {
                            getView().showBankNearList(items);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int code, boolean netWork) {

                    }
                });
    }

    public void getBankListMore(String id, String city, int index, int pageSize) {
        RetrofitUtils.getHttpService().getBankNear(new BankNearRequest(id, city, index, pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<NearBankBean>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<NearBankBean> response) {
                        List<NearBankBean> items = response.getItems();
                        // Null items skip showBankListMore, so the load-more state is neither
                        // completed nor ended here.
                        if (items != null) {
                            getView().showBankListMore(items);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int code, boolean netWork) {
                        // Passed on so the view can roll back its page cursor and mark the
                        // load-more as failed.
                        getView().showError(errorMsg);
                    }
                });
    }
}
