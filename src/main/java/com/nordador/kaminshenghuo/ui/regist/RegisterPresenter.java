/*
 * Sends registration and SMS code requests for RegisterActivity and reports results through
 * RegisterContract.View; a failure of either request is shown only as a toast.
 */
package com.nordador.kaminshenghuo.ui.regist;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.enety.UserInfo;
import com.nordador.kaminshenghuo.enety.request.PhoneRequest;
import com.nordador.kaminshenghuo.enety.request.RegisterRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    private final static String TAG = RegisterPresenter.class.getSimpleName();

    @Override
    protected RegisterContract.Model createModel() {
        return new RegisterModel();
    }


    /**
     * invite_code receives the verification code typed on the screen; on success the server's
     * UserInfo goes straight to showSuccess.
     */
    public void register(String phone, String invite_code, String pwd) {
        String city = LocationMessage.getCity();
        // Falls back to a fixed city when no location city is known, so the request always carries
        // one.
        if (null == city) {
            city = "杭州";
        }
        RetrofitUtils.getHttpService().register(new RegisterRequest(city, invite_code, phone, "", pwd))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<UserInfo>(getView()) {

                    @Override
                    public void onSuccess(BaseResp<UserInfo> resp) {
                        UserInfo data = resp.getData();
                        getView().showSuccess(data);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        ToastUtils.showShort(message);
                    }
                });
    }


    /**
     * showInviteCode runs only on success, so the screen's countdown starts only when the server
     * accepts the phone.
     */
    public void getInviteCode(String phone) {
        RetrofitUtils.getHttpService().getVerificationCode(new PhoneRequest(phone))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        getView().showInviteCode();
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        // No view callback runs on failure, so the code button stays tappable for
                        // another try.
                        ToastUtils.showShort(message);
                    }
                });
    }
}
