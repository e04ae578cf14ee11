/*
 * Base RxJava observer for BaseResp responses that runs an optional loading dialog on the given
 * view and turns each response or error into onSuccess or onFailure. The dialog is shown on
 * subscribe and hidden on next, error and complete. A response whose isSuccessFul is false, and
 * any stream error, goes to onFailure with a message, a code and a network flag.
 */
package com.nordador.kaminshenghuo.net;

import android.accounts.NetworkErrorException;

import com.nordador.kaminshenghuo.mvp.IView;
import com.nordador.kaminshenghuo.net.exception.ServerException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * 基础请求监听
 */
public abstract class BaseObserver<T> implements Observer<BaseResp<T>> {


    private IView mView;

    /**
     * Defaults to true, so the one-argument constructor shows the dialog.
     */
    private boolean isShowDialog = true;

    public BaseObserver(IView iView) {
        mView = iView;
    }

    public BaseObserver(IView iView, boolean isShowDialog) {
        mView = iView;
        this.isShowDialog = isShowDialog;
    }


    @Override
    public void onSubscribe(Disposable d) {
        showLoadingDialog();
    }


    @Override
    public void onNext(BaseResp<T> baseResp) {
        // On a normal successful stream, hideLoading runs here and again in onComplete, so it is
        // called twice.
        hideLoadingDialog();
        if (baseResp.isSuccessFul()) {
            onSuccess(baseResp);
        } else {
            // Server-reported failure: the code comes from the response and isNetWorkError is
            // false.
            onFailure(baseResp.getMsg(), baseResp.getCode(), false);
        }
    }


    @Override
    public void onError(Throwable throwable) {
        hideLoadingDialog();
        // Connection, timeout and unknown-host failures count as network errors and get -1111 with
        // the flag true. Any other throwable gets -1112 and false. In both cases the message comes
        // from ServerException.handleException.
        if (throwable instanceof ConnectException
                || throwable instanceof TimeoutException
                || throwable instanceof NetworkErrorException
                || throwable instanceof UnknownHostException
                || throwable instanceof SocketTimeoutException) {
            onFailure(ServerException.handleException(throwable).getMessage(), -1111, true);
        } else {
            onFailure(ServerException.handleException(throwable).getMessage(), -1112, false);
        }
    }

    @Override
    public void onComplete() {
        hideLoadingDialog();
    }

    /**
     * 请求成功
     *
     * @param baseResp
     */
    public abstract void onSuccess(BaseResp<T> baseResp);

    /**
     * 请求失败的回调
     *
     * @param message
     * @param errorCode
     * @param isNetWorkError 是否是网络问题
     */
    public abstract void onFailure(String message, int errorCode, boolean isNetWorkError);


    /**
     * 显示加载框
     */
    private void showLoadingDialog() {
        // With the dialog off or no view given, nothing is shown, so a null view is allowed.
        if (isShowDialog && mView != null) {
            mView.showLoading();
        }
    }

    /**
     * 隐藏加载框
     */
    private void hideLoadingDialog() {
        if (isShowDialog && mView != null) {
            mView.hideLoading();
        }
    }
}
