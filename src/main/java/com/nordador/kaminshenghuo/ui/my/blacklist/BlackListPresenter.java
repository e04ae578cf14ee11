/*
 * Sends the blacklist requests through the shared Retrofit service and passes the results to the
 * view. getBlackList and getBlackListMore send the same paged request and differ only in which
 * view method receives the items, so the activity decides whether a page replaces or extends the
 * list. removeBlackList deletes one blocked user by id and tells the view when it succeeds. Each
 * request uses the lifecycle-bound schedulers from RxSchedulers and is handled by a BaseObserver
 * given the view.
 */
package com.nordador.kaminshenghuo.ui.my.blacklist;

import com.nordador.kaminshenghuo.enety.BlackUserBean;
import com.nordador.kaminshenghuo.enety.request.BlackUserIdRequest;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class BlackListPresenter extends BasePresenter<BlackListContract.Model,BlackListContract.View> {
    @Override
    protected BlackListContract.Model createModel() {
        return new BlackListModel();
    }
    /**
     * Used for the first load and for the refresh after a removal. The activity passes pageIndex
     * 1.
     */
    public void getBlackList(int pageIndex, int pageSize) {
        RetrofitUtils.getHttpService().getBlacklist(new PageRequest(pageIndex,pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BlackUserBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<BlackUserBean> baseResp) {
                        List<BlackUserBean> orderTotalBeans = baseResp.getItems();
                        // A null items list is ignored and the view keeps its current rows. An
                        // empty list is passed on, and the adapter then shows its empty view.
                        if (orderTotalBeans != null) {
                            getView().showBlackList(orderTotalBeans);
                        }
                    }

                    @Override
                    public void onFailure(String e, int code, boolean isNetWorkError) {
                    }
                });
    }

    public void getBlackListMore(int pageIndex, int pageSize) {
        RetrofitUtils.getHttpService().getBlacklist(new PageRequest(pageIndex,pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BlackUserBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<BlackUserBean> baseResp) {
                        List<BlackUserBean> orderTotalBeans = baseResp.getItems();
                        // A null list never reaches the view. A non-null list, even an empty one,
                        // goes to showBlackListMore, where an empty list ends paging.
                        if (orderTotalBeans != null) {
                            getView().showBlackListMore(orderTotalBeans);
                        }
                    }

                    @Override
                    public void onFailure(String e, int code, boolean isNetWorkError) {
                    }
                });

    }

    public void removeBlackList(String blackUserId) {
        RetrofitUtils.getHttpService().delBlacklist(new BlackUserIdRequest(blackUserId))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Object> objectBaseResp) {
                        // The response body is not inspected; reaching onSuccess is treated as a
                        // completed removal.
                        getView().showRemoveSuccess();

                    }

                    @Override
                    public void onFailure(String e, int code, boolean isNetWorkError) {

                    }
                });
    }
}
