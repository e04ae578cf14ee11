/*
 * Sends the main screen's two daily requests, the Android version check and the popup advert, each
 * as a new KMSHrequest through the Retrofit service. Both responses go through RxSchedulers with
 * the view's lifecycle provider and reach the view only when they carry data. Failures are ignored
 * and show no message.
 */
package com.nordador.kaminshenghuo.ui.main;

import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.UpdateBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    private static final String TAG = MainPresenter.class.getSimpleName();

    @Override
    protected MainContract.Model createModel() {
        return new MainModel();
    }

    public void getUpdateInfo() {

    }

    /**
     * 检查更新
     */
    public void checkVersionForAndroid() {
        KMSHrequest request = new KMSHrequest();

        // Scheduling uses getLifecycleProvider, which links the request to the lifecycle provider
        // of the presenter's view.
        RetrofitUtils.getHttpService().checkVersionForAndroid(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<UpdateBean>(getView(), false) {
                    // Failures, network errors included, are dropped here, so no update prompt
                    // appears.
                    @Override
                    public void onFailure(String msg,int errorType, boolean isNetWorkError) {

                    }

                    @Override
                    public void onSuccess(BaseResp<UpdateBean> response) {
                        UpdateBean updateBean = response.getData();
                        // Null data means there is no update to offer, so checkVersion is not
                        // called.
                        if (updateBean != null)
                            getView().checkVersion(updateBean);
                    }
                });
    }


    /**
     * 首次弹框
     */
    public void getPopupAdvert() {
        KMSHrequest request = new KMSHrequest();

        RetrofitUtils.getHttpService().getPopupAdvert(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BannerBean>(getView(), false) {
                    @Override
                    public void onFailure(String msg,int errorType, boolean isNetWorkError) {

                    }

                    @Override
                    public void onSuccess(BaseResp<BannerBean> response) {
                        // The advert list comes from getItems rather than getData; a null or empty
                        // list shows no dialog, which keeps data.get(0) in showFirstDialog valid.
                        List<BannerBean> data = response.getItems();
                        if (data != null && !data.isEmpty()) {
                            getView().showFirstDialog(data);
                        }
                    }
                });
    }
}
