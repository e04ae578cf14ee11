/*
 * Fetches product lists, account data, a share code and an invitation result over Retrofit and
 * hands each result to the mall list view. Every method builds a request, applies RxSchedulers
 * with the lifecycle provider, and subscribes a BaseObserver whose onSuccess forwards to one View
 * callback. Each first-request and More pair hits the same endpoint with the same request. The
 * More variants pass false as BaseObserver's second argument and forward only non-null lists. The
 * presenter keeps no state of its own beyond what BasePresenter holds.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.PromoteEarnBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.PromoteEarnRequest;
import com.nordador.kaminshenghuo.enety.request.SearchMallRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class MainMallListPresenter extends BasePresenter<MainMallListContract.Model, MainMallListContract.View> {

    @Override
    protected MainMallListContract.Model createModel() {
        // The model is empty, so creating it has no side effects.
        return new MainMallListModel();
    }

    /**
     * This call builds the request with page, size, sort and order first and keywords last, while
     * searchBYBT uses a constructor that takes category_id first.
     */
    public void getMallList(String keywords, int page, int page_size, String sort, String order) {
        RetrofitUtils.getHttpService().carefullyChosen(new SearchMallRequest(page, page_size, sort, order, keywords))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductListBean>(getView()) {

                    @Override
                    public void onSuccess(BaseResp<ProductListBean> resp) {
                        List<ProductListBean> items = resp.getItems();
                        // A response with no item list reaches no view callback.
                        if (items != null) {
                            getView().showMallList(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // Failures are shown as a long toast with the server or network message.
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Searches by category through getMallSearchResult, using BaseObserver's one-argument
     * constructor, unlike searchBYBTMore.
     */
    public void searchBYBT(String category_id, int page, int page_size, String sort, String order) {
        RetrofitUtils.getHttpService().getMallSearchResult(new SearchMallRequest(category_id, page, page_size, sort, order))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductListBean>(getView()) {

                    @Override
                    public void onSuccess(BaseResp<ProductListBean> resp) {
                        List<ProductListBean> items = resp.getItems();
                        // Items are forwarded even when null, so showBYBT must accept a null list.
                        getView().showBYBT(items);
                    }

                    // Failures are ignored and the view gets no callback.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });
    }

    /**
     * Builds the same request as searchBYBT, but forwards results to showBYBTMore.
     */
    public void searchBYBTMore(String category_id, int page, int page_size, String sort, String order) {
        RetrofitUtils.getHttpService().getMallSearchResult(new SearchMallRequest(category_id, page, page_size, sort, order))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductListBean>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<ProductListBean> resp) {
                        List<ProductListBean> items = resp.getItems();
                        if (items != null) {
                            getView().showBYBTMore(items);
                        }
                    }

                    // As in searchBYBT, failures are dropped without notice.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });
    }


    /**
     * Builds the same request as getMallList through carefullyChosen, but forwards results to
     * showMallListMore.
     */
    public void getMallListMore(String keywords, int page, int page_size, String sort, String order) {
        RetrofitUtils.getHttpService().carefullyChosen(new SearchMallRequest(page, page_size, sort, order, keywords))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductListBean>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<ProductListBean> resp) {
                        List<ProductListBean> items = resp.getItems();
                        if (items != null) {
                            getView().showMallListMore(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Uses the three-argument request with no sort or order, so results come in whatever order the
     * endpoint returns.
     */
    public void getYouxuanGoods(int page, int page_size, String keywords) {
        RetrofitUtils.getHttpService().getYouxuanGoods(new SearchMallRequest(page, page_size, keywords))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductListBean>(getView()) {

                    @Override
                    public void onSuccess(BaseResp<ProductListBean> resp) {
                        List<ProductListBean> items = resp.getItems();
                        // Forwarded without a null check, so showYouxuanGoods must accept null.
                        getView().showYouxuanGoods(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Same request as getYouxuanGoods; only non-null pages reach showYouxuanGoodsMore.
     */
    public void getYouxuanGoodsMore(int page, int page_size, String keywords) {
        RetrofitUtils.getHttpService().getYouxuanGoods(new SearchMallRequest(page, page_size, keywords))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductListBean>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<ProductListBean> resp) {
                        List<ProductListBean> items = resp.getItems();
                        if (items != null) {
                            getView().showYouxuanGoodsMore(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * The request carries no arguments of its own.
     */
    public void getUserInfo() {
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(), false) {

                    @Override
                    public void onSuccess(BaseResp<Account> resp) {
                        Account data = resp.getData();
                        // Unlike MainMallPresenter.getUserInfo, a null account is still passed to
                        // the view.
                        getView().showUserInfo(data);
                    }

                    // Failures are ignored, so the view keeps whatever account it showed before.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * Sends the uid, product id and image URL to parsingByPid and turns the returned share code
     * into display text.
     */
    public void promoteEarn(String uid, String product_id, String image_url){
        RetrofitUtils.getHttpService().parsingByPid(new PromoteEarnRequest(uid,product_id,image_url))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<PromoteEarnBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<PromoteEarnBean> resp) {
                        PromoteEarnBean data = resp.getData();
                        // The response message is kept so it can be shown when no data comes back.
                        String info = resp.getMsg();
                        if(data != null){
                            String additional = data.getShare_code();
                            // Each "<br/>" becomes a newline, so "Line1<br/>Line2" is shown as two
                            // lines.
                            String finalString = additional.replace("<br/>","\n");
                            getView().showCode(finalString);
                        }else{
                            // With no data, the server's message is shown as a short toast and
                            // showCode is not called.
                            ToastUtils.showShort(info);
                        }


                    }
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Fetches the invitation result with an argument-free request.
     */
    public void getTaoBaoinvitationCode(){
        RetrofitUtils.getHttpService().getTaoBaoinvitationCode(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<TaobaoInvitationBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<TaobaoInvitationBean> resp) {
                        TaobaoInvitationBean data = resp.getData();
                        // Data is forwarded without a null check, so showTaobaoInvitation must
                        // accept null.
                        getView().showTaobaoInvitation(data);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // Failures are shown as a short toast.
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
