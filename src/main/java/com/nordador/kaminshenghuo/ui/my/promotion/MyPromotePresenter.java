/*
 * Fetches paged promotion orders, ten per page, from three sources: the user's own orders and the
 * first-level and second-level team orders. Each loader sends a PageRequest for the caller's page
 * number and routes the result by type: 0 goes to the list callback, anything else to the matching
 * ...More callback. Responses pass through items() so the view never sees a null list. Failures
 * only raise a toast with the server message.
 */
package com.nordador.kaminshenghuo.ui.my.promotion;

import com.nordador.kaminshenghuo.enety.MyOrder;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyPromotePresenter extends BasePresenter<MyPromoteContract.Model, MyPromoteContract.View> {

    private static final int PAGE_SIZE = 10;

    @Override
    protected MyPromoteContract.Model createModel() {
        return new MyPromoteModel();
    }

    /**
     * 我的推广订单
     *
     * @param type 0 首次加载，1 加载更多
     */
    public void getMyPromoteList(int index, int type) {
        // Own orders come from getMyOrders; the two team loaders below differ only in the endpoint
        // and the view callbacks they call.
        RetrofitUtils.getHttpService().getMyOrders(new PageRequest(index, PAGE_SIZE))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<MyOrder>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<MyOrder> baseResp) {
                        // Only 0 selects the replace path; 1 and any other value append.
                        if (type == 0) {
                            getView().showMyPromoteList(items(baseResp));
                        } else {
                            getView().showMyPromoteListMore(items(baseResp));
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        // No view callback runs on failure, so the list and its load-more state
                        // stay as they were.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 一级团队推广订单
     */
    public void getATeamPromoteList(int index, int type) {
        RetrofitUtils.getHttpService().getATeamOrders(new PageRequest(index, PAGE_SIZE))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<MyOrder>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<MyOrder> baseResp) {
                        if (type == 0) {
                            getView().showATeamPromoteList(items(baseResp));
                        } else {
                            getView().showATeamPromoteListMore(items(baseResp));
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 二级团队推广订单
     */
    public void getBTeamPromoteList(int index, int type) {
        RetrofitUtils.getHttpService().getBTeamOrders(new PageRequest(index, PAGE_SIZE))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<MyOrder>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<MyOrder> baseResp) {
                        if (type == 0) {
                            getView().showBTeamPromoteList(items(baseResp));
                        } else {
                            getView().showBTeamPromoteListMore(items(baseResp));
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private static List<MyOrder> items(BaseResp<MyOrder> baseResp) {
        // A missing item list becomes an empty one so the view's isEmpty() checks work; e.g. an
        // empty load-more page ends paging in MyPromoteFragment.
        return baseResp.getItems() != null ? baseResp.getItems() : new ArrayList<>();
    }
}
