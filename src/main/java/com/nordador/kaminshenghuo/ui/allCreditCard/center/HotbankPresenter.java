/*
 * Loads one bank's detail for HotbankDetailActivity. getHotBankInfo builds a HotBankInfoRequest
 * from the bank id and city, calls the service, and passes the single data object to the view's
 * showDetail. Failures produce no view callback here, and the BaseObserver is built with the
 * one-argument constructor, unlike the CardCenterPresenter calls that also pass false.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.center;

import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.request.HotBankInfoRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

public class HotbankPresenter extends BasePresenter<HotbankContract.Model, HotbankContract.View>{
    private static final String TAG = HotbankPresenter.class.getSimpleName();

    @Override
    protected HotbankContract.Model createModel() {
        return new HotbankModel();
    }

    public void getHotBankInfo(String bankId, String city) {
        // The last two arguments are fixed at 0 on every call; only the bank id and city vary.
        HotBankInfoRequest request = new HotBankInfoRequest(bankId, city, 0,0);
        RetrofitUtils.getHttpService()
                .getHotBankInfo(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBankInfo>(getView()) {

                    @Override
                    public void onSuccess(BaseResp<HotBankInfo> responseResult) {
                        // getData() gives one HotBankInfo object rather than the item list used
                        // for the card lists.
                        HotBankInfo data = responseResult.getData();
                        getView().showDetail(data);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {

                    }
                });
    }
}
