package com.nordador.kaminshenghuo.ui.login;

import com.nordador.kaminshenghuo.enety.LoginBean;
import com.nordador.kaminshenghuo.enety.WxLoginBean;
import com.nordador.kaminshenghuo.enety.request.BindPhoneRequest;
import com.nordador.kaminshenghuo.enety.request.LoginRequest;
import com.nordador.kaminshenghuo.enety.request.PhoneRequest;
import com.nordador.kaminshenghuo.enety.request.wxLoginRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

/**
 * 登录界面
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Override
    protected LoginContract.Model createModel() {
        return new LoginModel();
    }

    //账号密码登录
    public void login(String account, String pwd) {
        RetrofitUtils.getHttpService().login(new LoginRequest(account, pwd))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<LoginBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<LoginBean> resp) {
                        getView().loginSuccess(resp.getData());
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    //获取登录验证码
    public void getLoginCode(String phone) {
        RetrofitUtils.getHttpService().getLoginCode(new PhoneRequest(phone))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        getView().showLoginCode();
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    //验证码登录
    public void loginByCode(String phone, String code) {
        RetrofitUtils.getHttpService().loginByCode(new BindPhoneRequest(phone, code))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<LoginBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<LoginBean> resp) {
                        getView().loginSuccess(resp.getData());
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    //微信登录
    public void wxLogin(String openid, String unionid, String nick, String head_url) {
        RetrofitUtils.getHttpService().wxLogin(new wxLoginRequest(openid, unionid, nick, head_url))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<WxLoginBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<WxLoginBean> resp) {
                        getView().wxLoginSuccess(resp.getData());
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
