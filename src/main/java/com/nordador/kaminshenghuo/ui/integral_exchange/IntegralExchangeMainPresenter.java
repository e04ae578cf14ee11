/*
 * Loads lists for the points-exchange main screen from the second HTTP service and passes them to
 * the view. getBankList sends an empty KMSHrequest and hands the StraightRechargeBean list to
 * showBankList. getExchangeList sends the chosen id in an IdintRequest and hands the
 * IntegralExchangeDetailListBean list to showExchangeList. Both requests go through
 * RxSchedulers.applySchedulers with the presenter's lifecycle provider and report back through
 * BaseObserver's onSuccess and onFailure.
 */
package com.nordador.kaminshenghuo.ui.integral_exchange;

import com.nordador.kaminshenghuo.enety.IntegralExchangeDetailListBean;
import com.nordador.kaminshenghuo.enety.StraightRechargeBean;
import com.nordador.kaminshenghuo.enety.request.IdintRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class IntegralExchangeMainPresenter extends BasePresenter<IntegralExchangeMainContract.Model, IntegralExchangeMainContract.View> {
    @Override
    protected IntegralExchangeMainContract.Model createModel() {
        return new IntegralExchangeMainModel();
    }

    public void getBankList() {
        RetrofitUtils.getHttpService2().getIntegralExchangeList(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<List<StraightRechargeBean>>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<List<StraightRechargeBean>> baseResp) {
                        // Whatever getData returns, null included, goes to the view unchanged,
                        // with no filtering or check here.
                        List<StraightRechargeBean> data = baseResp.getData();
                        getView().showBankList(data);
                    }

                    @Override
                    public void onFailure(String msg, int statusCode, boolean netWorkError) {

                    }
                });
    }

    //银行的积分兑换列表
    public void getExchangeList(int id) {
        // Unlike getBankList, this request carries an id, wrapped in IdintRequest, so the reply
        // covers that single id.
        RetrofitUtils.getHttpService2().getIntegralExchangeDetail(new IdintRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<List<IntegralExchangeDetailListBean>>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<List<IntegralExchangeDetailListBean>> baseResp) {
                        getView().showExchangeList(baseResp.getData());
                    }

                    @Override
                    public void onFailure(String msg, int statusCode, boolean netWorkError) {
                        // The failure message from BaseObserver is shown as a short toast, and the
                        // view is not called.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
