/*
 * Sends the bind-phone screen's two requests, one for an SMS code and one to bind the number with
 * that code, both scheduled against the view's lifecycle. Success goes back through showCode or
 * bindSuccess; any failure only shows the server or network message as a toast, so the countdown
 * does not start and the screen stays open.
 */
package com.nordador.kaminshenghuo.ui.login;

import com.nordador.kaminshenghuo.enety.LoginBean;
import com.nordador.kaminshenghuo.enety.request.BindPhoneRequest;
import com.nordador.kaminshenghuo.enety.request.PhoneRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

/**
 * 绑定手机号界面
 */
public class BindPhonePresenter extends BasePresenter<BindPhoneContract.Model, BindPhoneContract.View> {
    @Override
    protected BindPhoneContract.Model createModel() {
        return new BindPhoneModel();
    }

    //获取验证码
    public void getCode(String phone) {
        // Uses the registration code endpoint with only the phone number; the response body is
        // ignored.
        RetrofitUtils.getHttpService().getRegverificationCode(new PhoneRequest(phone))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        getView().showCode();
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    //绑定手机号
    public void bindPhone(String phone, String code) {
        RetrofitUtils.getHttpService().bindCellPhone(new BindPhoneRequest(phone, code))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<LoginBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<LoginBean> resp) {
                        // The LoginBean in the response data is handed over whole; the activity
                        // reads user id and phone from it.
                        getView().bindSuccess(resp.getData());
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
