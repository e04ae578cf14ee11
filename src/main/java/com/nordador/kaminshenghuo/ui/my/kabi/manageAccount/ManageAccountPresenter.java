/*
 * Fetches one page of the user's receipt accounts, ten per page, and routes the result to the
 * view. The isMore flag chooses the callback: false replaces the list through showAccountList, and
 * true appends through getMoreAccount. On failure the error text is shown as a toast and also
 * passed to showError, so the view can undo its page counter.
 */
package com.nordador.kaminshenghuo.ui.my.kabi.manageAccount;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.ReceiptAccount;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class ManageAccountPresenter extends BasePresenter<ManageAccountContract.Model, ManageAccountContract.View> {
    private static final String TAG = ManageAccountPresenter.class.getSimpleName();

    @Override
    protected ManageAccountContract.Model createModel() {
        return new ManageAccountModel();
    }

    public void getAccountList(int page, boolean isMore) {
        // Page size is fixed at 10, while the page number comes from the view's counter.
        PageRequest pageRequest = new PageRequest(page, 10);
        // RxSchedulers ties the request to the view's lifecycle provider before the subscription
        // is made.
        RetrofitUtils.getHttpService().getReceiptAccountByUid(pageRequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ReceiptAccount>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<ReceiptAccount> r) {
                        // The returned items are passed on unchanged; an empty list on a load-more
                        // tells the view there are no more pages.
                        List<ReceiptAccount> list = r.getItems();
                        if (!isMore) {
                            getView().showAccountList(list);
                        } else {
                            getView().getMoreAccount(list);
                        }
                    }

                    @Override
                    public void onFailure(String error, int code, boolean isNetError) {
                        // The toast shows the error to the user, while showError only adjusts
                        // paging state in the view.
                        ToastUtils.showShort(error);
                        getView().showError(error);
                    }
                });
    }

    public void getAccountMore(int page) {

    }
}
