/*
 * Runs each goods-detail and auction action as one HTTP call and hands the outcome to the view.
 * Every method follows the same path. It builds a request object and composes the call with the
 * scheduler transformer tied to the lifecycle provider. It then subscribes a BaseObserver whose
 * onSuccess unwraps BaseResp and calls one View method. The class adds no fields; goods ids, page
 * numbers and user ids come from the caller each time. Most failures become a short toast. The two
 * price-record loads ignore failures, and bidding reports them to the view.
 */
package com.nordador.kaminshenghuo.ui.kabimall.goods_detail;

import com.nordador.kaminshenghuo.enety.KabiMallGoodsDetailBean;
import com.nordador.kaminshenghuo.enety.PriceRecordBean;
import com.nordador.kaminshenghuo.enety.request.AddBlackIdRequest;
import com.nordador.kaminshenghuo.enety.request.BidPriceRequest;
import com.nordador.kaminshenghuo.enety.request.ChooseTradeRequest;
import com.nordador.kaminshenghuo.enety.request.GoodsIdPageRequest;
import com.nordador.kaminshenghuo.enety.request.GoodsIdRequest;
import com.nordador.kaminshenghuo.enety.request.StringGoodsIdRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class KabiMallGoodsPresenter extends BasePresenter<KabiMallGoodsContract.Model, KabiMallGoodsContract.View> {

    @Override
    protected KabiMallGoodsContract.Model createModel() {
        // Returns a new model that holds nothing; every request below goes straight to the HTTP
        // service.
        return new KabiMallGoodsModel();
    }

    /**
     * 商品详情
     * @param id 商品唯一编号
     */
    public void getGoodsDetail(int id) {
        RetrofitUtils.getHttpService().findGoodsById(new GoodsIdRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiMallGoodsDetailBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<KabiMallGoodsDetailBean> o) {
                        KabiMallGoodsDetailBean data = o.getData();
                        // A response without data leaves the screen as it was, with no view call
                        // and no toast.
                        if (data != null) {
                            getView().showDetail(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 竞拍出价记录 会渲染
     */
    public void getPriceList(int goods_id, int pageNum, int pageSize) {
        // Sends the same request as getMorePriceList; the two differ only in which View method
        // receives the items.
        RetrofitUtils.getHttpService().bidPriceRecord(new GoodsIdPageRequest(goods_id, pageNum, pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<PriceRecordBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<PriceRecordBean> o) {
                        List<PriceRecordBean> items = o.getItems();
                        if (items != null) {
                            String total = o.getTotal();
                            // When the server sends no total, the size of this page is used. For
                            // example, 3 items with a null total pass "3".
                            getView().showPriceList(items, total != null ? total : String.valueOf(items.size()));
                        }
                    }

                    // Errors are dropped without a toast, so a failed load makes no view call at
                    // all.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * 竞拍出价记录 会追加
     */
    public void getMorePriceList(int goods_id, int pageNum, int pageSize) {
        RetrofitUtils.getHttpService().bidPriceRecord(new GoodsIdPageRequest(goods_id, pageNum, pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<PriceRecordBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<PriceRecordBean> o) {
                        List<PriceRecordBean> items = o.getItems();
                        if (items != null) {
                            // Only the new items are passed on; any total in this response is not
                            // used.
                            getView().showPriceListMore(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * 竞拍最新价格
     */
    public void getLatestPrice(int goods_id) {
        RetrofitUtils.getHttpService().latestPrice(new GoodsIdRequest(goods_id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<String>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<String> o) {
                        String price = o.getData();
                        // A null price leaves the shown price untouched.
                        if (price != null) {
                            getView().showLatestPrice(price);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 竞拍出价：返回订单号表示已成交（竞拍成功），否则只是出价成功
     */
    public void bidPrice(String user_id, int goods_id, String price) {
        BidPriceRequest request = new BidPriceRequest(goods_id, price);
        // user_id is set through a setter because the constructor takes only the goods id and the
        // price.
        request.setUser_id(user_id);
        RetrofitUtils.getHttpService().bidPrice(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Integer>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<Integer> o) {
                        Integer orderNo = o.getData();
                        // A positive value goes to getBid; null, zero or a negative value falls
                        // through to showSuccess. For example, data 57 calls getBid(57) and data 0
                        // calls showSuccess().
                        if (orderNo != null && orderNo > 0) {
                            getView().getBid(orderNo);
                        } else {
                            getView().showSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // -1001 is the only code with its own handling. Any other code, whatever
                        // isNetError says, passes the server message to showBidFailed.
                        if (code == -1001) {
                            // 已被卖家拉黑
                            getView().showBlackDialog();
                        } else {
                            getView().showBidFailed(msg);
                        }
                    }
                });
    }

    /**
     * 下架
     * @param goods_id 商品唯一编号
     */
    public void lowerShelf(String goods_id) {
        // Unlike the other calls, this one takes the goods id as a String, wrapped in
        // StringGoodsIdRequest.
        RetrofitUtils.getHttpService().lowerShelf(new StringGoodsIdRequest(goods_id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> o) {
                        // The response body is ignored; reaching onSuccess is the whole signal.
                        getView().showLowerSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 拉黑出价人
     * @param black_user_id 出价人id
     */
    public void addBlackList(String black_user_id) {
        RetrofitUtils.getHttpService().addBlacklist(new AddBlackIdRequest(black_user_id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> o) {
                        // As with lowerShelf, only reaching onSuccess matters; the body is not
                        // read.
                        getView().showAddBlackSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 卖家选择与某条出价交易
     * @param goods_id       商品唯一编号
     * @param sale_record_id 出价记录id
     */
    public void chooseTrade(int goods_id, int sale_record_id) {
        RetrofitUtils.getHttpService().chooseTrading(new ChooseTradeRequest(goods_id, sale_record_id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<Object> o) {
                        getView().showChooseTrade();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
