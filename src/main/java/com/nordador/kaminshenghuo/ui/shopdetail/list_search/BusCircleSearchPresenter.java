/*
 * Fetches pages of business circles and hands each reply to the view. Both request methods build
 * the same EshopListRequest from city, keyword, page number and page size, and call the same
 * getBusCircleList endpoint. They differ only in which view callback receives the result and in
 * the extra false passed to BaseObserver. The activity uses the first for page 1 and the second
 * for each later page.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.request.EshopListRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

public class BusCircleSearchPresenter extends BasePresenter<BusCircleSearchContract.Model, BusCircleSearchContract.View> {
    @Override
    protected BusCircleSearchContract.Model createModel() {
        return new BusCircleSearchModel();
    }

    public void getBusCircleList(String city, String kw, int page_no, int page_size) {
        RetrofitUtils.getHttpService().getBusCircleList(new EshopListRequest(city, kw, page_no, page_size))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BusCircleListBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<BusCircleListBean> data) {
                        // The whole response goes to the view, which replaces its list with the
                        // items.
                        getView().showBusCirleList(data);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetWorkError) {
                    }
                });

    }

    public void getBusCircleListMore(String city, String kw, int page_no, int page_size) {
        RetrofitUtils.getHttpService().getBusCircleList(new EshopListRequest(city, kw, page_no, page_size))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BusCircleListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<BusCircleListBean> data) {
                        // The view appends these items, or ends paging when the list is empty.
                        getView().showBusCirleListMore(data);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetWorkError) {
                    }
                });
    }
}
