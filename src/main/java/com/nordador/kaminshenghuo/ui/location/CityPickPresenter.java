/*
 * Loads the city list from the server for the city picker view. getCityList sends a request
 * through the shared HTTP service and applies the app's schedulers, tied to the presenter's
 * lifecycle provider. On success it hands the response's result to the view's showCityList, which
 * rebuilds the list shown on screen.
 */
package com.nordador.kaminshenghuo.ui.location;

import com.nordador.kaminshenghuo.enety.CityListBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

public class CityPickPresenter extends BasePresenter<CityPickContract.Model, CityPickContract.View> {

    @Override
    protected CityPickContract.Model createModel() {
        return new CityPickModel();
    }

    public void getCityList() {
        // A fresh request object is sent, with no fields set here.
        KMSHrequest kmshrequest = new KMSHrequest();
        RetrofitUtils.getHttpService().cityList(kmshrequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CityListBean>(getView(), false) {
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }

                    @Override
                    public void onSuccess(BaseResp<CityListBean> resp) {
                        // The unwrapped result is passed on to the view without any change.
                        CityListBean data = resp.getResult();
                        getView().showCityList(data);
                    }
                });
    }

}
