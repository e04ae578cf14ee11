/*
 * Makes the recharge payment screen's server calls and turns each reply into a call on
 * RechargePayContract.View. Each method builds a request object, sends it through a Retrofit
 * service and composes it with RxSchedulers.applySchedulers using the presenter's lifecycle
 * provider. The result is handled in a BaseObserver built from the current view. Alipay calls
 * yield an order info string for the view to pass on, the order check maps to a status code, and
 * the kabi calls report success or failure. No state is kept between calls.
 */
package com.nordador.kaminshenghuo.ui.recharge;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.request.AliPayRequest;
import com.nordador.kaminshenghuo.enety.request.IdintRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.OrderIdRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

public class RechargePayPresenter extends BasePresenter<RechargePayContract.Model,RechargePayContract.View> {
    @Override
    protected RechargePayContract.Model createModel() {
        return new RechargePayModel();
    }

    /**
     * Pay variant that carries an external trade id; the reply's order info goes to showOrderInfo
     * when present, and a null value leaves the view untouched.
     */
    public void alipay(String out_trade_id,String subject,String amount) {
        RetrofitUtils.getHttpService().kaquanAliPay(new AliPayRequest(out_trade_id,subject,amount))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        String orderInfo = resp.getOrderInfo();
                        if (null != orderInfo) {
                            getView().showOrderInfo(orderInfo);
                        }

                    }



                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        // Failure reaches the user only as a short toast of the message; no view
                        // callback runs.
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Same flow as the three-argument alipay, but through the aliPay endpoint with only subject
     * and amount.
     */
    public void alipay(String subject, String amount) {
        RetrofitUtils.getHttpService().aliPay(new AliPayRequest(subject,amount))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        String orderInfo = resp.getOrderInfo();
                        if (null != orderInfo) {
                            getView().showOrderInfo(orderInfo);
                        }

                    }

                    @Override

                    public void onFailure(String message, int code, boolean isNetError) {
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Checks the order id with the server and ends in jumpOrderDetail: 0 on success, 1 on any
     * failure, whether the server rejected the check or the network failed.
     */
    public void secondConfirm(int id) {
        RetrofitUtils.getHttpService().checkOrder(new OrderIdRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {


                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        getView().jumpOrderDetail(0);
                    }



                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        getView().jumpOrderDetail(1);
                    }
                });
    }

    public void getUserInfo() {
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Account> resp) {
                        Account account = resp.getData();
                        // The account is passed on as returned, without a null check.
                        getView().showUserInfo(account);
                    }

                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        // Unlike the pay calls, a failure here goes to the view's showError
                        // instead of a toast.
                        getView().showError(message);
                    }
                });
    }

    /**
     * Pays an order with kabi through the second HTTP service; unlike the other calls, the
     * observer is built without the false argument.
     */
    public void kabiPay(int orderId) {
        RetrofitUtils.getHttpService2().kabiPay(new IdintRequest(orderId))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView()) {

                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        getView().showKabiPayResult();
                    }


                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        getView().showPayFail();
                    }
                });
    }

    /**
     * Kabi payment for a mall record: same result callbacks as kabiPay(int), but through the first
     * HTTP service and the kabiPay_kabimall endpoint.
     */
    public void kabiPay(String recordNo, String user_id) {
        RetrofitUtils.getHttpService().kabiPay_kabimall(new AliPayRequest(recordNo,user_id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView()) {


                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        getView().showKabiPayResult();
                    }


                    @Override
                    public void onFailure(String message, int code, boolean isNetError) {
                        getView().showPayFail();
                    }
                });
    }

    public void confirmOrder(int id, String product_remark) {
    }
}
