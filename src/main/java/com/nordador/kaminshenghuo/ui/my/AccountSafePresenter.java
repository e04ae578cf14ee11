/*
 * Sends the account-cancellation request, then reports success to the view or shows the server's
 * message as a toast.
 */
package com.nordador.kaminshenghuo.ui.my;

import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

public class AccountSafePresenter extends BasePresenter<AccountSafeContract.Model, AccountSafeContract.View> {

    @Override
    protected AccountSafeContract.Model createModel() {
        return new AccountSafeModel();
    }

    /**
     * 注销账号
     */
    public void cancellation() {
        // The request object is built with no arguments; the reply body is ignored, and only
        // success or failure matters.
        RetrofitUtils.getHttpService().cancellation(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        // The view, not the presenter, clears the stored login state after this
                        // callback.
                        getView().showCancellationSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
