/*
 * Requests one page of the user's auction records from the HTTP service using a PageRequest of
 * page and size. It then hands the items to the view on success. getAuctionList and
 * getAuctionListMore differ only in which view method receives the list. Both onFailure bodies are
 * empty, so a failed request produces no view callback at all.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_auction;

import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class MyAuctionPresenter extends BasePresenter<MyAuctionContract.Model, MyAuctionContract.View> {

    @Override
    protected MyAuctionContract.Model createModel() {
        return new MyAuctionModel();
    }

    public void getAuctionList(int page,int pageSize) {
        RetrofitUtils.getHttpService()
                .getMyAuction(new PageRequest(page,pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<OrderDetailBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<OrderDetailBean> response) {
                        List<OrderDetailBean> items = response.getItems();
                        // A null items list skips the view call entirely. An empty list still goes
                        // through, and the view shows its empty layout.
                        if (items != null) {
                            getView().showAuctionList(items);
                        }
                    }

                    @Override
                    public void onFailure(String result, int code, boolean isNetWorkError) {

                    }
                });
    }

    public void getAuctionListMore(int page,int pageSize) {
        RetrofitUtils.getHttpService()
                .getMyAuction(new PageRequest(page,pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<OrderDetailBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<OrderDetailBean> response) {
                        List<OrderDetailBean> items = response.getItems();
                        // An empty list is passed on, which the activity reads as the end of the
                        // data. A null list makes no call, so the load-more state stays as it was.
                        if (items != null) {
                            getView().showAuctionListMore(items);
                        }
                    }

                    @Override
                    public void onFailure(String result, int code, boolean isNetWorkError) {

                    }
                });
    }
}
