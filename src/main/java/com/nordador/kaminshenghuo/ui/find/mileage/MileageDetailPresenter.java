/*
 * Loads the detail screen's data through two independent requests. Each builds a request object
 * and runs the call on schedulers tied to the presenter's lifecycle provider. On success, non-null
 * results go to the view: a list of exchange cards from getItems, or a single bank info object
 * from getData. Failures are ignored, so the view gets no callback then.
 */
package com.nordador.kaminshenghuo.ui.find.mileage;

import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.MileageDetailBean;
import com.nordador.kaminshenghuo.enety.request.HotBankInfoRequest;
import com.nordador.kaminshenghuo.enety.request.MileageDetailRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class MileageDetailPresenter extends BasePresenter<MileageDetailContract.Model, MileageDetailContract.View> {


    @Override
    protected MileageDetailContract.Model createModel() {
        return new MileageDetailModel();
    }

    public void getMileageDetail(int id) {
        // The request is keyed by the bank id taken from the activity's intent.
        MileageDetailRequest mileageDetailRequest = new MileageDetailRequest(id);
        RetrofitUtils.getHttpService().getMileageDetail(mileageDetailRequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<MileageDetailBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<MileageDetailBean> resp) {

                        List<MileageDetailBean> mileageDetailBeans = resp.getItems();
                        // Only null is filtered. An empty list still reaches showMileageDetail,
                        // which reads its first element.
                        if (mileageDetailBeans != null) {
                            getView().showMileageDetail(mileageDetailBeans);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {
                    }
                });
    }

    public void getBankInfo(String card_id, String city) {
        // card_id is the bank id as a string, and city is the activity's location or its default
        // city.
        HotBankInfoRequest hotBankInfoRequest = new HotBankInfoRequest(card_id, city, 0, 0);
        RetrofitUtils.getHttpService()
                .getHotBankInfo(hotBankInfoRequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBankInfo>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<HotBankInfo> resp) {
                        // This endpoint returns one object in data rather than a list in items.
                        HotBankInfo data = resp.getData();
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
