/*
 * Loads pages of a shop's goods for the seller screen. Both methods send the same GetShopRequest
 * of shop id, page index and page size. They differ only in which view method receives the items:
 * showList for a fresh list, showListMore for an appended page. A failure in either shows the
 * server's message as a short toast.
 */
package com.nordador.kaminshenghuo.ui.kabimall.seller_publish;

import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.enety.request.GetShopRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class SellerPublishedPresenter extends BasePresenter<SellerPublishedContract.Model, SellerPublishedContract.View> {

    @Override
    protected SellerPublishedContract.Model createModel() {
        return new SellerPublishedModel();
    }

    public void getGoodsList(String shop_user_id, int index, int pageSize) {
        RetrofitUtils.getHttpService().getShopGoods(new GetShopRequest(shop_user_id, index, pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiMallGoods>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<KabiMallGoods> o) {
                        List<KabiMallGoods> sortBeans = o.getItems();
                        // A null item list skips the view call entirely.
                        if (sortBeans != null) {
                            getView().showList(sortBeans);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void getGoodsListMore(String shop_user_id, int index, int pageSize) {
        RetrofitUtils.getHttpService().getShopGoods(new GetShopRequest(shop_user_id, index, pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiMallGoods>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<KabiMallGoods> o) {
                        List<KabiMallGoods> sortBeans = o.getItems();
                        // When the items are null, showListMore is not called, so the adapter's
                        // load more state is left as it was.
                        if (sortBeans != null) {
                            getView().showListMore(sortBeans);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
