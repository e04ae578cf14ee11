/*
 * Runs the paged list requests for one list screen and routes each response to a view callback.
 * Merchants, online shops and business circles each have a pair of methods that send the same
 * request and differ only in the callback. The plain method calls the show…List callback and the
 * More method calls show…ListMore, leaving it to the view how to treat the page. All requests use
 * the shared HTTP service, lifecycle-bound RxSchedulers and a BaseObserver, and failures leave the
 * view unchanged.
 */
package com.nordador.kaminshenghuo.ui.shopdetail.list_search;

import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.enety.request.EshopListRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class TypeListPresenter extends BasePresenter<TypeListContract.Model, TypeListContract.View> {

    @Override
    protected TypeListContract.Model createModel() {
        return new TypeListModel();
    }

    //商家列表
    public void getMerchantList(String city, String tag, int pageindex, int pagesize, String areaid, String sorttype, String bankcode, String promotion) {
        RetrofitUtils.getHttpService().getMerList(new EshopListRequest(city, tag, pageindex, pagesize, areaid, sorttype, bankcode, promotion))
                .compose(RxSchedulers.<BaseResp<StoreMainBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<StoreMainBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<StoreMainBean> resp) {
                        // resp.getItems() is the flat list of merchants for the requested page.
                        List<StoreMainBean> items = resp.getItems();
                        getView().showMerList(items);
                    }

                    @Override
                    public void onFailure(String err, int code, boolean isNetWorkErr) {

                    }
                });
    }

    /**
     * Same request as getMerchantList; only the callback differs, so the caller picks which view
     * method receives the page.
     */
    public void getMerchantListMore(String city, String tag, int pageindex, int pagesize, String areaid, String sorttype, String bankcode, String promotion) {
        RetrofitUtils.getHttpService().getMerList(new EshopListRequest(city, tag, pageindex, pagesize, areaid, sorttype, bankcode, promotion))
                .compose(RxSchedulers.<BaseResp<StoreMainBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<StoreMainBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<StoreMainBean> resp) {
                        List<StoreMainBean> items = resp.getItems();
                        // Delivered to showMerListMore rather than showMerList, which is the whole
                        // difference from the method above.
                        getView().showMerListMore(items);
                    }

                    @Override
                    public void onFailure(String err, int code, boolean isNetWorkErr) {

                    }
                });
    }

    /**
     * 电商列表网络请求
     */
    public void getEshopList(String city, String tag, int pageindex, int pagesize, String areaid, String sorttype, String bankcode) {
        RetrofitUtils.getHttpService().getEshopList(new EshopListRequest(city, tag, pageindex, pagesize, areaid, sorttype, bankcode))
                .compose(RxSchedulers.<BaseResp<StoreMainBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<StoreMainBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<StoreMainBean> resp) {
                        // Same flat item list as for merchants, sent to showEshopList.
                        List<StoreMainBean> items = resp.getItems();
                        getView().showEshopList(items);
                    }

                    @Override
                    public void onFailure(String err, int code, boolean isNetWorkErr) {

                    }
                });
    }

    /**
     * Twin of getEshopList that reports to showEshopListMore.
     */
    public void getEshopListMore(String city, String tag, int pageindex, int pagesize, String areaid, String sorttype, String bankcode) {
        RetrofitUtils.getHttpService().getEshopList(new EshopListRequest(city, tag, pageindex, pagesize, areaid, sorttype, bankcode))
                .compose(RxSchedulers.<BaseResp<StoreMainBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<StoreMainBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<StoreMainBean> resp) {
                        List<StoreMainBean> items = resp.getItems();
                        getView().showEshopListMore(items);
                    }

                    @Override
                    public void onFailure(String err, int code, boolean isNetWorkErr) {

                    }
                });
    }

    /**
     * Argument order differs from the other requests: areaId comes before city and is passed to
     * EshopListRequest in that order.
     */
    public void getBusCircleList(String areaId, String city, int pageindex, int pagesize, String sorttype) {
        // getBusCircleList answers with a BusCircleListBean wrapper rather than a flat item list.
        RetrofitUtils.getHttpService().getBusCircleList(new EshopListRequest(areaId, city, pageindex, pagesize, sorttype))
                .compose(RxSchedulers.<BaseResp<BusCircleListBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BusCircleListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<BusCircleListBean> resp) {
                        // Business circle results sit one level deeper, in
                        // resp.getData().getItems(), not in resp.getItems() as in the other
                        // requests.
                        List<BusCircleListBean.ItemsBean> items = resp.getData().getItems();
                        getView().showBusCircleList(items);
                    }

                    @Override
                    public void onFailure(String err, int code, boolean isNetWorkErr) {

                    }
                });
    }

    /**
     * Same request as getBusCircleList, reported to showBusCircleListMore.
     */
    public void getBusCircleListMore(String areaId, String city, int pageindex, int pagesize, String sorttype) {
        RetrofitUtils.getHttpService().getBusCircleList(new EshopListRequest(areaId, city, pageindex, pagesize, sorttype))
                .compose(RxSchedulers.<BaseResp<BusCircleListBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BusCircleListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<BusCircleListBean> resp) {
                        // Reads the nested list the same way as getBusCircleList.
                        List<BusCircleListBean.ItemsBean> items = resp.getData().getItems();
                        getView().showBusCircleListMore(items);
                    }

                    @Override
                    public void onFailure(String err, int code, boolean isNetWorkErr) {

                    }
                });
    }


}
