/*
 * Serves the mall home screen by sending Retrofit requests directly through RetrofitUtils' HTTP
 * service and handing the results to the bound view. Each public method builds a request object
 * and composes the shared scheduler transformer with the presenter's lifecycle provider. It then
 * subscribes a BaseObserver whose onSuccess unwraps BaseResp, using getItems for list endpoints
 * and getData for single objects, and passes the result to one view callback. The calls share no
 * state, so they can be fired in any order. Six of the seven toast the server message on failure,
 * and the two product-list calls also report it through showError.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.PromoteEarnBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.MallListRequest;
import com.nordador.kaminshenghuo.enety.request.PromoteEarnRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class MainMallSelectPresenter extends BasePresenter<MainMallSelectContract.Model, MainMallSelectContract.View> {
    @Override
    protected MainMallSelectContract.Model createModel() {
        return new MainMallSelectModel();
    }

    /**
     * Loads one page of products for a search key, with intPage and pageSize passed unchanged into
     * MallListRequest. The items go to showMallList, while getMallListMore sends the same
     * request's items to showMallListMore. The caller therefore picks the view callback by
     * choosing which of the two to call. This is also the only request here built with the
     * one-argument BaseObserver constructor.
     */
    public void getMallList(String key,int intPage,int pageSize){
        RetrofitUtils.getHttpService().getMallList(new MallListRequest(key,intPage,pageSize))
                .compose(RxSchedulers.<BaseResp<ProductListBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductListBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<ProductListBean> resp) {
                        List<ProductListBean> items = resp.getItems();
                        getView().showMallList(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // Failure both toasts the message and passes the same text to showError.
                        ToastUtils.showLong(msg);
                        getView().showError(msg);
                    }
                });
    }

    /**
     * Sends the same request as getMallList, but uses the two-argument BaseObserver constructor
     * with false and delivers to showMallListMore. The caller supplies the next page number
     * itself.
     */
    public void getMallListMore(String key,int intPage,int pageSize){
        RetrofitUtils.getHttpService().getMallList(new MallListRequest(key,intPage,pageSize))
                .compose(RxSchedulers.<BaseResp<ProductListBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductListBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<ProductListBean> resp) {
                        List<ProductListBean> items = resp.getItems();
                        getView().showMallListMore(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showLong(msg);
                        getView().showError(msg);
                    }
                });
    }

    /**
     * Fetches BannerBean items with an empty KMSHrequest and passes the list to showHomeModel.
     * Failure only toasts; the view gets no error callback.
     */
    public void rebateHomeModel(){//首页 功能位
        RetrofitUtils.getHttpService().rebateHomeModel(new KMSHrequest())
                .compose(RxSchedulers.<BaseResp<BannerBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BannerBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<BannerBean> resp) {
                        List<BannerBean> items = resp.getItems();
                        getView().showHomeModel(items);

                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Same shape as rebateHomeModel, but it calls the recommendation endpoint and feeds
     * showRecommendation.
     */
    public void rebateRecommendation(){//首页 推荐
        RetrofitUtils.getHttpService().rebateRecommendation(new KMSHrequest())
                .compose(RxSchedulers.<BaseResp<BannerBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BannerBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<BannerBean> resp) {
                        List<BannerBean> items = resp.getItems();
                        getView().showRecommendation(items);

                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Unwraps getData rather than getItems because this endpoint returns one Account. The failure
     * handler is empty, so on error the view receives nothing.
     */
    public void getUserInfo(){
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.<BaseResp<Account>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Account> resp) {

                        Account account = resp.getData();
                        getView().showUserInfo(account);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });
    }

    /**
     * Requests share text for a product from its pid, price and short title. When data is present,
     * every '<br/>' in share_code becomes a newline before showCode, e.g. 'a<br/>b' arrives as 'a'
     * and 'b' on two lines. When data is null, the server's message is toasted instead.
     */
    public void promoteEarn(String pid,String now_price,String short_title){
        RetrofitUtils.getHttpService().parsingByPid(new PromoteEarnRequest(pid,now_price,short_title))
                .compose(RxSchedulers.<BaseResp<PromoteEarnBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<PromoteEarnBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<PromoteEarnBean> resp) {
                        PromoteEarnBean account = resp.getData();
                        String contentMessage = resp.getMsg();
                        if (account != null){

                            String share_code = account.getShare_code();
                            String shareCode = share_code.replace("<br/>", "\n");
                            getView().showCode(shareCode);
                        }else {
                            ToastUtils.showShort(contentMessage);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Fetches a TaobaoInvitationBean and hands it unchanged to showTaobaoInvitation. Failure only
     * shows a short toast.
     */
    public void getTaoBaoinvitationCode(){
        RetrofitUtils.getHttpService().getTaoBaoinvitationCode(new KMSHrequest())
                .compose(RxSchedulers.<BaseResp<TaobaoInvitationBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<TaobaoInvitationBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<TaobaoInvitationBean> resp) {
                        TaobaoInvitationBean data = resp.getData();
                        getView().showTaobaoInvitation(data);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


}
