/*
 * Turns the login screen's actions into server calls and reports each result back to
 * LoginContract.View. Password, code and WeChat login all go through request(...). That method
 * binds the call to the lifecycle provider, hands the response data to a callback on success, and
 * shows the server's message as a toast on failure. Sending a login code uses its own observer
 * because the reply body is ignored and only showLoginCode() is called. None of these methods uses
 * the model from createModel().
 */
package com.nordador.kaminshenghuo.ui.login;

import androidx.core.util.Consumer;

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

import io.reactivex.Observable;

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
        // The lambda calls getView() only when the response arrives, so the view is looked up at
        // success time rather than at subscribe time.
        request(RetrofitUtils.getHttpService().login(new LoginRequest(account, pwd)), data -> getView().loginSuccess(data));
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
        request(RetrofitUtils.getHttpService().loginByCode(new BindPhoneRequest(phone, code)), data -> getView().loginSuccess(data));
    }

    //微信登录
    public void wxLogin(String openid, String unionid, String nick, String head_url) {
        request(RetrofitUtils.getHttpService().wxLogin(new wxLoginRequest(openid, unionid, nick, head_url)), data -> getView().wxLoginSuccess(data));
    }

    //请求成功后把数据交给show，失败提示
    private <T> void request(Observable<BaseResp<T>> observable, Consumer<T> show) {
        observable.compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<T>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<T> resp) {
                        show.accept(resp.getData());
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        ToastUtils.showShort(message);
                    }
                });
    }
}
