/*
 * Fetches pages of loan articles for LoanMessageActivity. Both methods send the same
 * ArticlesRequest with a page index and count, and differ only in how they handle the answer. The
 * first page goes to showMessageList and a failure only shows a toast. A later page goes to
 * showMessageListMore with null replaced by an empty list, and a failure also calls showError so
 * the view can roll back its page number.
 */
package com.nordador.kaminshenghuo.ui.loan.loan_message;

import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.enety.request.ArticlesRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款资讯
 */
public class LoanMessagePresenter extends BasePresenter<LoanMessageContract.Model, LoanMessageContract.View> {

    @Override
    protected LoanMessageContract.Model createModel() {
        return new LoanMessageModel();
    }

    public void getMessageList(int index, int count) {
        // This is the same request as in getMessageListMore; only the answer handling differs.
        RetrofitUtils.getHttpService().getArticlesForDiscover(new ArticlesRequest("", index, count))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ArticleDetail>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<ArticleDetail> baseResp) {
                        // Items are passed on unchanged and may be null. The adapter then shows
                        // its empty view.
                        getView().showMessageList(baseResp.getItems());
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        // The view is not told of this failure, so its page index stays at 1.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void getMessageListMore(int index, int count) {
        RetrofitUtils.getHttpService().getArticlesForDiscover(new ArticlesRequest("", index, count))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ArticleDetail>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<ArticleDetail> baseResp) {
                        List<ArticleDetail> items = baseResp.getItems();
                        // The view reads an empty list as the last page, so null must become an
                        // empty list rather than be dropped.
                        getView().showMessageListMore(items != null ? items : new ArrayList<>());
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                        // showError runs after the toast; it is what steps the view's page back
                        // and marks the load-more as failed.
                        getView().showError(msg);
                    }
                });
    }
}
