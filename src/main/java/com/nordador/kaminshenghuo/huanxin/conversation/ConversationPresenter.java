/*
 * Presenter of the conversation screen that fetches the current account over the network and
 * passes it to the view. No loading dialog is shown, and its model is a ConversationModel.
 */
package com.nordador.kaminshenghuo.huanxin.conversation;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

public class ConversationPresenter extends BasePresenter<ConversationContract.Model, ConversationContract.View> {
    @Override
    protected ConversationContract.Model createModel() {
        return new ConversationModel();
    }

    public void getUserInfo() {
        KMSHrequest kmshRequest = new KMSHrequest();
        // A new KMSHrequest is sent with nothing set on it here; applySchedulers gets the
        // lifecycle provider, and the false flag turns off the loading dialog.
        RetrofitUtils.getHttpService().findAccountByUid(kmshRequest)
                .compose(RxSchedulers.<BaseResp<Account>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Account> accountBaseResp) {
                        Account account = accountBaseResp.getData();
                        // Null data is skipped, so showUserInfo is never called with null.
                        if (account != null) {
                            getView().showUserInfo(account);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorType, boolean isNetWorkError) {

                    }
                });
    }
}
