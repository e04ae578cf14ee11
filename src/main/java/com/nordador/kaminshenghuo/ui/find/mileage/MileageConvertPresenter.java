/*
 * Fetches the banks that offer mileage exchange and hands them to the view. getBankList sends an
 * empty request and runs it on the schedulers bound to the presenter's lifecycle. It calls
 * showBankList only when the response carries a non-null item list.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class MileageConvertPresenter extends BasePresenter<MileageConvertContract.Model, MileageConvertContract.View> {


    @Override
    protected MileageConvertContract.Model createModel() {
        return new MileageConvertModel();
    }

    public void getBankList() {
        KMSHrequest kmshRequest = new KMSHrequest();
        RetrofitUtils.getHttpService().getMileageBankList(kmshRequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> resp) {
                        // The list comes from getItems. A null list leaves the view untouched, but
                        // an empty list is still passed on.
                        List<HotBank> list = resp.getItems();
                        if (list != null) {
                            getView().showBankList(list);
                        }
                    }

                    // Errors are swallowed, so the view keeps whatever it showed before.
                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {
                    }
                });
    }
}
