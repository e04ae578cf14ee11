/*
 * Fetches data for MiaoshaActivity over the HTTP service. getBankList requests all banks, passes
 * the items to showBankList and shows a toast on failure. getColumn requests categories filtered
 * by keyword type and bank and paged by index and count, then passes them to showLabel. Both apply
 * schedulers bound to the lifecycle provider before subscribing.
 */
package com.nordador.kaminshenghuo.ui.find.miaosha;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.request.HuiCardListRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class MiaoshaPresenter extends BasePresenter<MiaoshaContract.Model, MiaoshaContract.View> {
    @Override
    protected MiaoshaContract.Model createModel() {
        return new MiaoshaModel();
    }

    public void getBankList() {
        RetrofitUtils.getHttpService()
                .getAllBank(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> t) {
                        List<HotBank> items = t.getItems();
                        // Items go to the view as received; the view adds its own placeholder in
                        // front.
                        getView().showBankList(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * The arguments go into a HuiCardListRequest in the same order; MiaoshaActivity calls this
     * with "", "", 1 and 15.
     */
    public void getColumn(String kewordTypes, String bank_id, int index, int count) {
        RetrofitUtils.getHttpService()
                .getVirtualGoodsTypes(new HuiCardListRequest(kewordTypes, bank_id, index, count))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> t) {
                        getView().showLabel(t.getItems());
                    }

                    // A failure is ignored here, so showLabel is never called and no tab pages are
                    // built.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });
    }
}
