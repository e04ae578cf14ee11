/*
 * Fetches a shopping circle's details and its store list over HTTP and passes each result to the
 * view. Each method wraps its arguments in a request object, applies the shared schedulers tied to
 * the lifecycle provider, and subscribes a BaseObserver built with the current view. On success
 * the detail goes to showDetail and the item list goes to showList.
 */
package com.nordador.kaminshenghuo.ui.bus_circle;

import com.nordador.kaminshenghuo.enety.CircleDetail;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.enety.request.CircleDetailRequest;
import com.nordador.kaminshenghuo.enety.request.CircleListRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class BusCirclePresenter extends BasePresenter<BusCircleContract.Model, BusCircleContract.View> {

    @Override
    protected BusCircleContract.Model createModel() {
        // Returns a new BusCircleModel, which carries no state.
        return new BusCircleModel();
    }

    public void getCircleDetail(String cityName, int id) {
        RetrofitUtils.getHttpService().getCircleDetail(new CircleDetailRequest(cityName, id))
                .compose(RxSchedulers.<BaseResp<CircleDetail>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CircleDetail>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<CircleDetail> response) {
                        // The payload comes from getData, the single-object field of the response.
                        CircleDetail circleDetail = response.getData();
                        getView().showDetail(circleDetail);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    public void getCircleList(String cityName, int id, String storeTag) {
        // storeTag is sent as given; the activity passes "ALL".
        RetrofitUtils.getHttpService().getCircleList(new CircleListRequest(cityName, id, storeTag))
                .compose(RxSchedulers.<BaseResp<StoreMainBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<StoreMainBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<StoreMainBean> response) {
                        // The list response is typed by its element, StoreMainBean, and the stores
                        // come from getItems rather than getData.
                        List<StoreMainBean> list = response.getItems();
                        getView().showList(list);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });
    }
}
