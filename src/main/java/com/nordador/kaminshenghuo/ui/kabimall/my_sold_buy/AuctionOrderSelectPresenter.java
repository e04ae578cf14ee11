/*
 * Loads a user's orders as buyer or seller and sends order actions to the server: cancel, delete
 * and confirm receipt. In both list methods, role picks the endpoint: 1 fetches the buying list
 * and any other value fetches the selling list. Either way the items reach the same showBuyerList
 * or showBuyerListMore callback. showSelectList replaces the shown list and showSelectListMore
 * appends to it. Every request passes false to BaseObserver and applies the lifecycle-bound
 * scheduler transform. Only list loads forward failure messages to showError; the four action
 * methods leave onFailure empty.
 */
package com.nordador.kaminshenghuo.ui.kabimall.my_sold_buy;

import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.enety.request.OrderIdRequest;
import com.nordador.kaminshenghuo.enety.request.OrderListRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class AuctionOrderSelectPresenter extends BasePresenter<AuctionOrderSelectContract.Model,AuctionOrderSelectContract.View> {
    @Override
    protected AuctionOrderSelectContract.Model createModel() {
        // Returns a fresh AuctionOrderSelectModel, which holds no state.
        return new AuctionOrderSelectModel();
    }


    /**
     * @param role    身份 1   买方  其他 卖方
     * @param keyWord 关键字
     * @param pageNum 第几页
     */
    public void showSelectList(int role, String keyWord, int pageNum, int type){
        // Only exactly 1 means buyer. For example, role 0 or 2 both take the seller branch below.
        if (role==1)//买方
        {
            // OrderListRequest carries keyword, page number and type, with no page size. type and
            // keyWord are passed through unchecked.
            RetrofitUtils.getHttpService().getMyOrderByBuy(new OrderListRequest(keyWord,pageNum,type))
                    .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                    .subscribe(new BaseObserver<OrderDetailBean>(getView(),false) {
                        @Override
                        public void onSuccess(BaseResp<OrderDetailBean> spotBeanBaseResp) {
                            List<OrderDetailBean> information = spotBeanBaseResp.getItems();
                            // A null item list skips the view call entirely. An empty list still
                            // reaches showBuyerList and clears or empties the display as the view
                            // decides.
                            if (information!=null){
                                getView().showBuyerList(information);
                            }
                        }

                        @Override
                        public void onFailure(String msg, int code, boolean isNetError) {
                            // The server or network message goes straight to the view's generic
                            // error display.
                            getView().showError(msg);
                        }
                    });
        }else{
            // The seller endpoint reports through the same showBuyerList callback, so the view
            // must track which role it asked for.
            RetrofitUtils.getHttpService().getMyOrderBySell(new OrderListRequest(keyWord,pageNum,type))
                    .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                    .subscribe(new BaseObserver<OrderDetailBean>(getView(),false) {
                        @Override
                        public void onSuccess(BaseResp<OrderDetailBean> spotBeanBaseResp) {
                            List<OrderDetailBean> information = spotBeanBaseResp.getItems();
                            if (information!=null){
                                getView().showBuyerList(information);
                            }
                        }

                        @Override
                        public void onFailure(String msg, int code, boolean isNetError) {
                            getView().showError(msg);
                        }
                    });
        }
    }


    /**
     * @param role    身份 1   买方  其他 卖方
     * @param keyWord 关键字
     * @param pageNum 第几页
     */
    public void showSelectListMore(int role, String keyWord, int pageNum, int type){
        // Same role rule as showSelectList; the caller supplies the next page number, for example
        // 3 after pages 1 and 2 are shown.
        if (role==1)//买方
        {
            RetrofitUtils.getHttpService().getMyOrderByBuy(new OrderListRequest(keyWord,pageNum,type))
                    .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                    .subscribe(new BaseObserver<OrderDetailBean>(getView(),false) {
                        @Override
                        public void onSuccess(BaseResp<OrderDetailBean> spotBeanBaseResp) {
                            List<OrderDetailBean> information = spotBeanBaseResp.getItems();
                            if (information!=null){
                                // Appends rather than replaces, so a repeated page number would
                                // show those orders twice.
                                getView().showBuyerListMore(information);
                            }
                        }

                        @Override
                        public void onFailure(String msg, int code, boolean isNetError) {
                            getView().showError(msg);
                        }
                    });
        }else{
            // The seller branch also appends through showBuyerListMore.
            RetrofitUtils.getHttpService().getMyOrderBySell(new OrderListRequest(keyWord,pageNum,type))
                    .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                    .subscribe(new BaseObserver<OrderDetailBean>(getView(),false) {
                        @Override
                        public void onSuccess(BaseResp<OrderDetailBean> spotBeanBaseResp) {
                            List<OrderDetailBean> information = spotBeanBaseResp.getItems();
                            if (information!=null){
                                getView().showBuyerListMore(information);
                            }
                        }

                        @Override
                        public void onFailure(String msg, int code, boolean isNetError) {
                            getView().showError(msg);
                        }
                    });
        }
    }




    //取消订单          买家删除
    public void cancelOrderForBuyer(int order_id){
        // The buyer-side cancel endpoint takes the numeric order id in OrderIdRequest.
        RetrofitUtils.getHttpService().cancelOrderForBuyer(new OrderIdRequest(order_id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Object> spotBeanBaseResp) {
                        // The response body is ignored; success alone triggers the view's cancel
                        // callback.
                        getView().showCancelOrder();
                    }

                    // Empty, so a failed cancel gives the view no signal from this class.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }


    //取消订单          卖家删除
    public void cancelOrderForSell(int order_id){
        // The seller cancel uses its own endpoint but shares showCancelOrder with the buyer path,
        // so the view reacts the same for both roles.
        RetrofitUtils.getHttpService().cancelOrderForSell(new OrderIdRequest(order_id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Object> spotBeanBaseResp) {
                        getView().showCancelOrder();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    //删除订单
    public void delOrderById(int order_id){
        // Deletion has a single endpoint for both roles, and success calls delOrderSunccess.
        RetrofitUtils.getHttpService().delOrderById(new OrderIdRequest(order_id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Object> spotBeanBaseResp) {
                        getView().delOrderSunccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    //确认收货
    public void confirmReceipt(int order_id){
        // Confirms receipt for the given order id. Success calls showComfirmReceiptSuccess, while
        // failure is silent here.
        RetrofitUtils.getHttpService().confirmReceipt(new OrderIdRequest(order_id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Object> spotBeanBaseResp) {
                        getView().showComfirmReceiptSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }



}
