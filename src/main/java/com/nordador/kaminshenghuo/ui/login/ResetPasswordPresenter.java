/*
 * Sends the reset-password request for ResetPasswordActivity and reports the outcome back to it.
 * It calls showSuccess when the request succeeds and shows a toast with the error message when it
 * fails.
 */
package com.nordador.kaminshenghuo.ui.login;

import com.nordador.kaminshenghuo.enety.request.ResetPWDRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

/**
 * 重置密码界面
 */
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.Model, ResetPasswordContract.View> {
    @Override
    protected ResetPasswordContract.Model createModel() {
        return new ResetPasswordModel();
    }

    /**
     * Wraps both strings in a ResetPWDRequest. The scheduler transformer takes the presenter's
     * lifecycle provider and is applied before subscribing. In onFailure, network and server
     * errors alike are shown as a toast of errMsg.
     */
    public void resetPwd(String reset, String confrim) {
        RetrofitUtils.getHttpService().resetPassword(new ResetPWDRequest(reset,confrim))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        getView().showSuccess();
                    }

                    @Override
                    public void onFailure( String errMsg, int errCode, boolean isNetError) {
                        ToastUtils.showShort(errMsg);
                    }
                });
    }
}
