/*
 * Sends the mailbox address, password, mail type and id to the server's bill import endpoint and
 * reports the result. The call runs through RxSchedulers.applySchedulers with the presenter's
 * lifecycle provider. Success is passed to the view's loginSuccess. Failure shows the server or
 * network message as a short toast and leaves the view unchanged.
 */
package com.nordador.kaminshenghuo.ui.cardManage.email;

import com.nordador.kaminshenghuo.enety.request.ImportEmailRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

public class EmailImportPresenter extends BasePresenter<EmailImportContract.Model, EmailImportContract.View> {

    @Override
    protected EmailImportContract.Model createModel() {
        return new EmailImportModel();
    }

    /**
     * 邮箱登录
     *
     * @param id
     * @param email
     * @param password
     * @param emailType
     */
    public void emailLogin(String id, String email, String password, String emailType) {
        RetrofitUtils.getHttpService()
                .importBill(new ImportEmailRequest(id, email, password, emailType))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView()) {

                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                            // The response body is not read; any successful reply counts as a
                            // completed login.
                            getView().loginSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // The message from BaseObserver is shown as it is, so the user sees the
                        // server's wording or the network error text.
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
