/*
 * Fetches pages of mall goods for a category through the shared Retrofit service and passes them
 * to the view. Both request methods build the same request, run it through the schedulers built
 * from the presenter's lifecycle provider, and subscribe with a BaseObserver tied to the view.
 * They differ only in which view method receives the items and in how a failure is handled.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.enety.request.KabiMallGoodsListRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class AuctionSelectPresenter extends BasePresenter<AuctionSelectContract.Model, AuctionSelectContract.View> {

    @Override
    protected AuctionSelectContract.Model createModel() {
        return new AuctionSelectModel();
    }

    /**
     * Sends the category, page and page size, then calls showAuctionList with the returned items.
     */
    public void getAuctionList(String goods_category_id, int page, int pageSize) {
        RetrofitUtils.getHttpService().getKabiMallGoodsList(new KabiMallGoodsListRequest(goods_category_id,page,pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiMallGoods>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<KabiMallGoods> resp) {
                        List<KabiMallGoods> items = resp.getItems();
                        // A response with no item list leaves the view unchanged, while an empty
                        // list is still passed on.
                        if (items != null){
                            getView().showAuctionList(items);
                        }
                    }

                    // This method shows no message to the view on failure.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Sends the same request as getAuctionList, but the items go to showAuctionListMore.
     */
    public void getAuctionListMore(String goods_category_id, int page1, int pageSize) {
        RetrofitUtils.getHttpService().getKabiMallGoodsList(new KabiMallGoodsListRequest(goods_category_id,page1,pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiMallGoods>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<KabiMallGoods> resp) {
                        List<KabiMallGoods> items = resp.getItems();
                        // A null item list is skipped here as well, so the view receives nothing
                        // for that page.
                        if (items != null){
                            getView().showAuctionListMore(items);
                        }
                    }

                    // Unlike getAuctionList, this method reports a failed load to the view with
                    // the received message.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        getView().showError(msg);
                    }
                });
    }
}
