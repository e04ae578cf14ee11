/*
 * Fetches pages of bill records from the HTTP service and hands them to the view. Both methods
 * send the same PageRequest and apply the shared schedulers, which are tied to the lifecycle
 * provider. They differ only in the view callback: a first load calls showBillList, and a
 * load-more calls showBillListMore. On success, a null item list is ignored. Failures show a
 * toast, and only the load-more path also calls showError, so the screen can roll back its page
 * counter.
 */
package com.nordador.kaminshenghuo.ui.cash;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.KabiBill;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class BalanceDetailPresenter extends BasePresenter<BalanceDetailContract.Model, BalanceDetailContract.View> {
    @Override
    protected BalanceDetailContract.Model createModel() {
        return new BalanceDetailModel();
    }

    public void getBillRecordList(int page, int limit) {
        RetrofitUtils.getHttpService().getKabiBillList(new PageRequest(page, limit))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiBill>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<KabiBill> baseResp) {
                        List<KabiBill> items = baseResp.getItems();
                        // A null items list is skipped. An empty list still reaches the view,
                        // where it replaces the shown rows.
                        if (items != null) {
                            getView().showBillList(items);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode, boolean netWork) {
                        // A failed first load only shows a toast; showError is not called, so the
                        // list stays as it was.
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    public void getBillRecordListMore(int page, int limit) {
        RetrofitUtils.getHttpService().getKabiBillList(new PageRequest(page, limit))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiBill>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<KabiBill> baseResp) {
                        List<KabiBill> items = baseResp.getItems();
                        if (items != null) {
                            // Appending, not replacing, is left to the view's showBillListMore.
                            getView().showBillListMore(items);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode, boolean netWork) {
                        ToastUtils.showLong(errorMsg);
                        // Calling showError lets the view undo its page increment and mark the
                        // load-more as failed.
                        getView().showError(errorMsg);
                    }
                });
    }
}
