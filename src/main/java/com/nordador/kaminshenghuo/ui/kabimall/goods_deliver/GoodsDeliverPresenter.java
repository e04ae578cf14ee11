/*
 * Sends the delivery requests for a shop order and hands each reply to the bound view. Each public
 * method builds a request object, sends it through the shared HTTP service from RetrofitUtils,
 * applies schedulers tied to the view's lifecycle provider, and subscribes a BaseObserver that
 * calls one view callback on success. When shipping or updating fails, the server message is shown
 * as a short toast, while a failed express-list request shows nothing.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_deliver;

import com.nordador.kaminshenghuo.enety.ExpressBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.ShippedRequest;
import com.nordador.kaminshenghuo.enety.request.ShippedVirtualRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class GoodsDeliverPresenter extends BasePresenter<GoodsDeliverContract.Model,GoodsDeliverContract.View> {
    @Override
    protected GoodsDeliverContract.Model createModel() {
        return new GoodsDeliverModel();
    }

    /**
     * Loads the list of express carriers with a request object on which no fields are set.
     */
    public void getExpressList() {
        RetrofitUtils.getHttpService().getExpress(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ExpressBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<ExpressBean> resp) {
                        List<ExpressBean> items = resp.getItems();
                        // A null list leaves the view untouched, but an empty list still reaches
                        // showExpressList.
                        if (items==null)return;
                        getView().showExpressList(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * Ships an order with carrier id, tracking number, order id and remark, then tells the view
     * through showShipped.
     */
    public void shipped(int express_id, String express_no, int order_id, String express_remark) {
        RetrofitUtils.getHttpService().shipped(new ShippedRequest(express_id, express_no,
                order_id, express_remark))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        getView().showShipped();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Only the remark goes into this request: ShippedVirtualRequest is built without an order id
     * or carrier fields.
     */
    public void updateExpressVirtual(String express_remark) {
        RetrofitUtils.getHttpService().updateExpressVirtual(new ShippedVirtualRequest(express_remark))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        getView().showUpdateExpress();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Sends the same four fields as shipped to a different endpoint, and on success uses the same
     * showUpdateExpress callback as updateExpressVirtual.
     */
    public void updateExpress(int express_id, String express_no, int order_id, String express_remark) {
        RetrofitUtils.getHttpService().updateExpress(new ShippedRequest(express_id, express_no,
                order_id, express_remark))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        getView().showUpdateExpress();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
