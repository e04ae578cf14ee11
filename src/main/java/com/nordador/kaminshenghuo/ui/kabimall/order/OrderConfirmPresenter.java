/*
 * Presenter for order confirmation. Each public method sends one request through RetrofitUtils'
 * HTTP service and applies RxSchedulers bound to the presenter's lifecycle provider. It then
 * passes the parsed result to the view through a BaseObserver subclass. The methods share no
 * state, and each one reports back only through the view callbacks or a toast. Results come back
 * asynchronously, so the view's callbacks may run in any order relative to one another.
 */
package com.nordador.kaminshenghuo.ui.kabimall.order;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.enety.request.AliPayRequest;
import com.nordador.kaminshenghuo.enety.request.BuyerCreateOrderRequest;
import com.nordador.kaminshenghuo.enety.request.ConfirmOrderRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.OrderDetailRequest;
import com.nordador.kaminshenghuo.enety.request.OrderIdRequest;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class OrderConfirmPresenter extends BasePresenter<OrderConfirmContract.Model, OrderConfirmContract.View> {
    @Override
    protected OrderConfirmContract.Model createModel() {
        // Returns a fresh stateless model, since every request here goes straight to the service.
        return new OrderConfirmModel();
    }

    /**
     * type is sent with orderId in the request body. A null data payload produces no callback, and
     * failures are dropped without telling the view.
     */
    public void getOrderDetail(String orderId,int type) {
        RetrofitUtils.getHttpService()
                .findOrderById(new OrderDetailRequest(orderId,type))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<OrderDetailBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<OrderDetailBean> response) {
                        OrderDetailBean orderDetail = response.getData();
                        if (orderDetail != null) {
                            getView().showOrderDetail(orderDetail);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });
    }

    /**
     * Fetches the current account with an argument-free KMSHrequest; a null account is ignored and
     * failures are silent.
     */
    public void getUserInfo() {
        RetrofitUtils.getHttpService()
                .findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Account> response) {
                        Account account = response.getData();
                        if (account != null) {
                            getView().showUserInfo(account);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });
    }

    //去支付
    public void alipay(String orderId, String payType) {
        // Reads the payment string from the envelope's getOrderInfo, not from getData. If it is
        // null, the view gets no callback and no toast.
        RetrofitUtils.getHttpService()
                .aliPay(new AliPayRequest(orderId,payType))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> response) {
                        String orderInfo = response.getOrderInfo();
                        if (orderInfo != null) {
                            getView().showOrderInfo(orderInfo);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                       // Uses the blankj ToastUtils imported above, which is not the app's own
                       // ToastUtils used in buyNow.
                       ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Turns the server check into a status code for the view: success maps to 0, any failure maps
     * to 1, and the response body is ignored.
     */
    public void secondConfirm(int orderId) {
        RetrofitUtils.getHttpService()
                .checkOrder(new OrderIdRequest(orderId))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> response) {
                        getView().jumpOrderDetail(0);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        getView().jumpOrderDetail(1);
                    }
                });
    }

    /**
     * ConfirmOrderRequest takes addressId before orderId, the reverse of this method's parameter
     * order.
     */
    public void confirmOrder(int orderId, int addressId, String remark) {
        RetrofitUtils.getHttpService()
                .confirmOrder(new ConfirmOrderRequest(addressId,orderId,remark))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> response) {
                        // Passes the whole response envelope rather than its data, so the view can
                        // read fields other than the payload.
                        getView().showConfirm(response);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Creates an order for number units of goodsId, shipped to addressId. This is the only call
     * here that uses the single-argument BaseObserver constructor.
     */
    public void buyNow(String goodsId, int number, int addressId) {
        RetrofitUtils.getHttpService()
                .buyNow(new BuyerCreateOrderRequest(goodsId,number,addressId))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Integer>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<Integer> response) {
                        Integer data = response.getData();
                        if (data != null) {
                            getView().createOrderSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // Error code -1001 is handled specially with a dialog. For example, code
                        // -1001 calls showBlackDialog and shows no toast, while code 500 shows msg
                        // in a long toast.
                        if (code == -1001) {
                            getView().showBlackDialog();
                        } else {
                            com.nordador.kaminshenghuo.utils.ToastUtils.showLong(msg);
                        }
                    }
                });
    }

    /**
     * page and pageSize are sent as-is in a PageRequest.
     */
    public void getAddress(int page, int pageSize) {
        RetrofitUtils.getHttpService()
                .getMemberAddress(new PageRequest(page,pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Address>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Address> response) {
                        // The list comes from getItems rather than getData and is forwarded
                        // unchanged, even when it is null or empty.
                        List<Address> items = response.getItems();
                        getView().showAddressList(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }



}
