/*
 * Runs the order-detail screen's network calls through the RetrofitUtils service and reports
 * results back to the view. Each call is scheduled through RxSchedulers with the presenter's
 * lifecycle provider. Fetching the detail, starting Alipay and confirming payment use their own
 * observers. Receipt confirmation, cancellation by buyer or seller, deletion and address change go
 * through request(), which runs a view callback on success and shows the message as a toast on
 * failure. Payment takes two calls: alipay() hands the server's order info string to the view, and
 * secondConfirm() then asks the server to check the order.
 */
package com.nordador.kaminshenghuo.ui.kabimall.order;

import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.enety.request.AliPayRequest;
import com.nordador.kaminshenghuo.enety.request.OrderDetailRequest;
import com.nordador.kaminshenghuo.enety.request.OrderIdRequest;
import com.nordador.kaminshenghuo.enety.request.UpdateAddressRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import io.reactivex.Observable;

/**
 * 卡币商城订单详情
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    @Override
    protected OrderDetailContract.Model createModel() {
        return new OrderDetailModel();
    }

    /**
     * The user id and order id travel together in an OrderDetailRequest; a failure only shows a
     * toast.
     */
    public void getOrderDetail(String userId, int orderId) {
        RetrofitUtils.getHttpService()
                .findOrderById(new OrderDetailRequest(userId, orderId))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<OrderDetailBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<OrderDetailBean> response) {
                        OrderDetailBean orderDetail = response.getData();
                        // A successful response with no data shows nothing, and the view is not
                        // told.
                        if (orderDetail != null) {
                            getView().showDetail(orderDetail);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //支付宝支付后，向服务端确认支付结果
    public void secondConfirm(int orderId) {
        RetrofitUtils.getHttpService()
                .checkOrder(new OrderIdRequest(orderId))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> response) {
                        // Any successful response counts as paid; the response body is not
                        // inspected.
                        getView().showPaySuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // On failure the loading indicator is hidden explicitly before the message
                        // is shown.
                        getView().hideLoading();
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Confirm receipt, both cancellations, deletion and address update differ only in their
     * endpoint and their view callback.
     */
    public void confirmReceipt(int orderId) {
        request(RetrofitUtils.getHttpService().confirmReceipt(new OrderIdRequest(orderId)), () -> getView().showComfirmReceiptSuccess());
    }

    public void cancelOrderForBuyer(int orderId) {
        request(RetrofitUtils.getHttpService().cancelOrderForBuyer(new OrderIdRequest(orderId)), () -> getView().showCancelOrder());
    }

    public void cancelOrderForSell(int orderId) {
        request(RetrofitUtils.getHttpService().cancelOrderForSell(new OrderIdRequest(orderId)), () -> getView().showCancelOrder());
    }

    public void delOrderById(int orderId) {
        request(RetrofitUtils.getHttpService().delOrderById(new OrderIdRequest(orderId)), () -> getView().delOrderSunccess());
    }

    //去支付
    public void alipay(String amount, String orderId) {
        RetrofitUtils.getHttpService()
                .aliPay(new AliPayRequest(amount, orderId))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> response) {
                        // The order info is read from the response wrapper itself, not from
                        // getData(). When it is null, the view is not called and no message
                        // appears.
                        String orderInfo = response.getOrderInfo();
                        if (orderInfo != null) {
                            getView().showPaySuccessResult(orderInfo);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void updateAddress(int addressId, int orderId) {
        request(RetrofitUtils.getHttpService().updateAddress(new UpdateAddressRequest(addressId, orderId)), () -> getView().showUpdateAddressSuccess());
    }

    //请求成功后执行success，失败提示
    private void request(Observable<BaseResp<Object>> observable, Runnable success) {
        observable.compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<Object> response) {
                        success.run();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
