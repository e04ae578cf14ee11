/*
 * Fetches pages of goods for the area list screen from two endpoints, auctionSpecial and
 * virtualSpecial, and hands the results to the view. Each method wraps the page and size in a
 * PageRequest, applies the shared schedulers bound to the lifecycle provider, and subscribes a
 * BaseObserver. A non-null item list goes to the matching show method on the view. The plain
 * methods serve the first page and ignore failures, while the "More" methods serve later pages and
 * forward failure messages to showError so the view can undo its page increment.
 */
package com.nordador.kaminshenghuo.ui.kabimall.activity_area;

import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class AreaListPresenter extends BasePresenter<AreaListContract.Model, AreaListContract.View> {

    @Override
    protected AreaListContract.Model createModel() {
        return new AreaListModel();
    }

    public AreaListPresenter() {
    }

    /**
     * Loads the first auction page; the result goes to showAuctionList, which replaces the adapter
     * data.
     */
    public void getAuctionList(int page,int size) {
        RetrofitUtils.getHttpService().auctionSpecial(new PageRequest(page, size))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiMallGoods>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<KabiMallGoods> response) {
                        List<KabiMallGoods> items = response.getItems();
                        // A null item list produces no view call at all, so the screen keeps
                        // whatever it already showed.
                        if (items!=null){
                            getView().showAuctionList(items);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Same flow as getAuctionList, but against virtualSpecial, delivering the result to
     * showVirtualList.
     */
    public void getVirtualList(int page,int size) {
        RetrofitUtils.getHttpService().virtualSpecial(new PageRequest(page, size))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiMallGoods>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<KabiMallGoods> response) {
                        List<KabiMallGoods> items = response.getItems();
                        if (items!=null){
                            getView().showVirtualList(items);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Same request as getAuctionList, but the result is appended through showAuctionListMore,
     * which also ends loading when the page comes back empty.
     */
    public void getAuctionListMore(int page,int size) {
        RetrofitUtils.getHttpService().auctionSpecial(new PageRequest(page, size))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiMallGoods>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<KabiMallGoods> response) {
                        List<KabiMallGoods> items = response.getItems();
                        if (items!=null){
                            getView().showAuctionListMore(items);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {
                        // Lets the view decrement its page counter and mark the load-more as
                        // failed.
                        getView().showError(message);
                    }
                });
    }

    /**
     * Load-more counterpart of getVirtualList: results reach showVirtualListMore and failures
     * reach showError.
     */
    public void getVirtualListMore(int page,int size) {
        RetrofitUtils.getHttpService().virtualSpecial(new PageRequest(page, size))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiMallGoods>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<KabiMallGoods> response) {
                        List<KabiMallGoods> items = response.getItems();
                        if (items!=null){
                            getView().showVirtualListMore(items);
                        }
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetWorkError) {
                        getView().showError(message);
                    }
                });
    }
}
