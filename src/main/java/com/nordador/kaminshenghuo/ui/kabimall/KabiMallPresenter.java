/*
 * Fetches data for the mall home screen: recommended goods, the category list and the signed-in
 * account, each through its own service call built with a new KMSHrequest. Every request uses the
 * shared schedulers tied to the view's lifecycle and reports success to exactly one view callback.
 * onFailure takes no action in any of them. The activity calls getGoodList and getTabList together
 * on load, refresh and publish events, and calls getUserInfo from the add button.
 */
package com.nordador.kaminshenghuo.ui.kabimall;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class KabiMallPresenter extends BasePresenter<KabiMallContract.Model, KabiMallContract.View>{
    @Override
    protected KabiMallContract.Model createModel() {
        return new KabiMallModel();
    }

    /**
     * Recommended goods go to showGoodList. A null item list is dropped, while an empty one still
     * reaches the view, which then hides its goods section.
     */
    public void getGoodList(){
        RetrofitUtils.getHttpService().getKabiMallRecommend(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiMallGoods>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<KabiMallGoods> resp) {
                        List<KabiMallGoods> items = resp.getItems();
                        if (items != null){
                            getView().showGoodList(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Categories go to showLabelList, whose handling also stops the refresh spinner. A null item
     * list reaches no callback, so the spinner keeps running until onPause or a later response.
     */
    public void getTabList(){
        RetrofitUtils.getHttpService().getKabiMallCategorys(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> resp) {
                        List<HotBank> items = resp.getItems();
                        if (items != null){
                            getView().showLabelList(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Unlike the two list calls, this one reads a single object with getData instead of an item
     * list, and passes it to showUserInfo without a null check.
     */
    public void getUserInfo(){
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Account> resp) {
                        Account data = resp.getData();
                        getView().showUserInfo(data);
                    }
                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {

                    }
                });
    }

}
