/*
 * Backs the conversion screen with two requests: the account lookup that supplies the balance and
 * the exchange call that submits the typed amount. Results go to ConvertKabiContract.View, and the
 * two calls report failure in different ways.
 */
package com.nordador.kaminshenghuo.ui.my.taobi;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.TaobiConvertRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

public class ConvertKabiPresenter extends BasePresenter<ConvertKabiContract.Model, ConvertKabiContract.View> {

    @Override
    protected ConvertKabiContract.Model createModel() {
        return new ConvertKabiModel();
    }

    /**
     * 可兑换的淘币余额
     */
    public void getAccount() {
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Account> baseResp) {
                        // A response without data is ignored, so the activity keeps its zero
                        // balance.
                        if (baseResp.getData() != null) {
                            getView().showAccount(baseResp.getData());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        // Lookup failures go to showError, which ConvertKabiActivity leaves empty,
                        // so nothing is shown.
                        getView().showError(msg);
                    }
                });
    }

    /**
     * 淘币兑换卡币
     */
    public void exchange(String taobi) {
        RetrofitUtils.getHttpService().exchange(new TaobiConvertRequest(taobi))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        getView().showConvertSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
