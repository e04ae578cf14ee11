/*
 * Runs the two network calls of the invite screen: a lookup of the user behind an invite code, and
 * the bind to that user. Lookup results go to the view's findUserBycode, and a successful bind
 * goes to showSuccess. Failures of either call are ignored in onFailure.
 */
package com.nordador.kaminshenghuo.ui.login.invite;

import com.nordador.kaminshenghuo.enety.UserInfo;
import com.nordador.kaminshenghuo.enety.request.InviteRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

/**
 * 立即邀请好友界面
 */
public class InvitePresenter extends BasePresenter<InviteContract.Model, InviteContract.View> {
    private static final String TAG = InvitePresenter.class.getSimpleName();

    @Override
    protected InviteContract.Model createModel() {
        // An anonymous subclass with an empty body, so it behaves as a plain InviteModel.
        return new InviteModel(){

        };
    }

    /**
     * Sends the code with an empty second field. The response's data, which may be null, is passed
     * straight to the view, which ignores null.
     */
    public void findUserByCode(String code) {
        RetrofitUtils.getHttpService().findUserByCode(new InviteRequest(code,""))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<UserInfo>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<UserInfo> baseResp) {
                        UserInfo data = baseResp.getData();
                        getView().findUserBycode(data);
                    }

                    @Override
                    public void onFailure( String errMsg, int errCode, boolean isNetError) {

                    }
                });
    }

    /**
     * Unlike the lookup, this observer is built with false as its second argument. onFailure does
     * nothing here, so this code does not tell the view about a failed bind.
     */
    public void bindUser(String inviteCode, String userId) {
        RetrofitUtils.getHttpService().bindingRelationship(new InviteRequest(inviteCode,userId))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        getView().showSuccess();
                    }

                    @Override
                    public void onFailure( String errMsg, int errCode, boolean isNetError) {

                    }
                });
    }
}
