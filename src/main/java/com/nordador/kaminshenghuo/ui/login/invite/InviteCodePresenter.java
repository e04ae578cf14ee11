/*
 * Sends the invite code entered in InviteCodeActivity to the bind endpoint and reports back. It
 * calls showSuccess on success and shows a toast of errMsg on failure.
 */
package com.nordador.kaminshenghuo.ui.login.invite;

import com.nordador.kaminshenghuo.enety.request.InviteRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

/**
 * 填写邀请码界面
 */
public class InviteCodePresenter extends BasePresenter<InviteCodeContract.Model, InviteCodeContract.View> {
    @Override
    protected InviteCodeContract.Model createModel() {
        return new InviteCodeModel();
    }

    /**
     * The request carries only the code. The scheduler transformer, given the presenter's
     * lifecycle provider, is applied before subscribing. Network and server errors alike end in a
     * toast.
     */
    public void bindInviteCode(String inviteCode) {
        RetrofitUtils.getHttpService().bindingRelationship( new InviteRequest(inviteCode))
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
