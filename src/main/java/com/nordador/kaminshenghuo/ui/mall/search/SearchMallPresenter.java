/*
 * Runs mall product searches and loads the signed-in user's account for the search screen. search
 * and getSearchListMore send the same SearchMallRequest. The first hands the items to showResult
 * and only shows a toast on failure. The second hands them to showListMore and also calls
 * showError on failure. getUserInfo reports an account only when the answer has one, and ignores
 * failures.
 */
package com.nordador.kaminshenghuo.ui.mall.search;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.SearchMallRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

/**
 * 商城搜索结果
 */
public class SearchMallPresenter extends BasePresenter<SearchMallContract.Model, SearchMallContract.View> {

    @Override
    protected SearchMallContract.Model createModel() {
        return new SearchMallModel();
    }

    /**
     * @param sort  排序方式
     * @param order 是否只看有券 0：全部 1：有券
     */
    public void search(String key, int page, int page_size, String sort, String order) {
        // The request constructor takes the key last, after page, page_size, sort and order. Keep
        // that order if the parameters change.
        RetrofitUtils.getHttpService().getMallSearchResult(new SearchMallRequest(page, page_size, sort, order, key))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductListBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<ProductListBean> baseResp) {
                        // Items are passed unchanged and may be null, so showResult must handle
                        // null.
                        getView().showResult(baseResp.getItems());
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        // A failed first search only shows a toast; the view gets no callback.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Asks for a further page of the same query. The caller must repeat the key, sort and order of
     * the first search, or pages of different queries get mixed into one list.
     */
    public void getSearchListMore(String key, int page, int page_size, String sort, String order) {
        RetrofitUtils.getHttpService().getMallSearchResult(new SearchMallRequest(page, page_size, sort, order, key))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<ProductListBean> baseResp) {
                        // Unlike other load-more paths in this app, null is not replaced with an
                        // empty list here, so showListMore must handle null.
                        getView().showListMore(baseResp.getItems());
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                        // showError lets the view undo its page step or mark the load-more as
                        // failed.
                        getView().showError(msg);
                    }
                });
    }

    public void getUserInfo() {
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(), false) {
                    // The request carries no fields of its own.
                    @Override
                    public void onSuccess(BaseResp<Account> baseResp) {
                        Account account = baseResp.getData();
                        // A missing account is ignored, so the view keeps whatever user state it
                        // already shows.
                        if (account != null) {
                            getView().showUserInfo(account);
                        }
                    }

                    // A failure is dropped silently, with no toast and no view callback.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                    }
                });
    }
}
