/*
 * Fetches one points-exchange process detail by id from the second HTTP service and shows it on
 * the view. The IdintRequest is composed with RxSchedulers.applySchedulers using the presenter's
 * lifecycle provider. BaseObserver then routes the reply to onSuccess or onFailure.
 */
package com.nordador.kaminshenghuo.ui.integral_exchange;

import com.nordador.kaminshenghuo.enety.IntegralExchangeProcessBean;
import com.nordador.kaminshenghuo.enety.request.IdintRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

public class IntegralExchangeProcessPresenter extends BasePresenter<IntegralExchangeProcessContract.Model, IntegralExchangeProcessContract.View> {
    @Override
    protected IntegralExchangeProcessContract.Model createModel() {
        return new IntegralExchangeProcessModel();
    }

    public void getDetail(int id) {

        RetrofitUtils.getHttpService2().getIntegralExchangeProcess(
                new IdintRequest(id)
        )
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<IntegralExchangeProcessBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<IntegralExchangeProcessBean> baseResp) {
                        IntegralExchangeProcessBean data = baseResp.getData();
                        // A reply without data leaves the view untouched, so showDetail never
                        // receives null and goodsId keeps its previous value.
                        if (data != null) {
                            getView().showDetail(data);

                        }
                    }

                    @Override
                    public void onFailure(String msg, int statusCode, boolean netWorkError) {
                        // Failures show the message as a long toast, and the view is not called.
                        ToastUtils.showLong(msg);
                    }
                });
    }
}
