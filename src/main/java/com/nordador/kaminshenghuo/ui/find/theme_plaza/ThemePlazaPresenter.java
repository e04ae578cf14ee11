/*
 * Fetches theme and article data through RetrofitUtils' HTTP service and passes the results to the
 * View. getThemeList requests the themes and getArcticleList requests one theme's articles. Each
 * success hands the response items to the matching View callback, and each failure shows the error
 * message as a short toast.
 */
package com.nordador.kaminshenghuo.ui.find.theme_plaza;

import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.enety.ArticleThemeBean;
import com.nordador.kaminshenghuo.enety.request.ArticlesRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.ToastUtils;

import java.util.List;

public class ThemePlazaPresenter extends BasePresenter<ThemePlazaContract.Model, ThemePlazaContract.View> {
    private static final String TAG = ThemePlazaPresenter.class.getSimpleName();

    @Override
    protected ThemePlazaContract.Model createModel() {
        return new ThemePlazaModel();
    }

    public void getArcticleList(String id){
        // The theme id is sent as a string together with the fixed arguments 1 and 20, so every
        // call sends the same request for a given id.
        ArticlesRequest request = new ArticlesRequest(id,1,20);
        RetrofitUtils.getHttpService().getArticlesForDiscover(request)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ArticleDetail>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<ArticleDetail> baseResp) {
                         // The items go straight to showList, which replaces the adapter's data.
                         List<ArticleDetail> list = baseResp.getItems();
                        getView().showList(list);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // A failure only shows the toast, so the list keeps whatever it showed
                        // before.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void getThemeList(){
        // The request is built with no arguments, so nothing from this screen is sent with it.
        KMSHrequest kmsHrequest = new KMSHrequest();
        RetrofitUtils.getHttpService().getArticlesThemeForDiscover(kmsHrequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ArticleThemeBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<ArticleThemeBean> baseResp) {
                        List<ArticleThemeBean> items = baseResp.getItems();
                       // The activity then calls getArcticleList for the first theme, so each
                       // successful theme fetch leads to one article fetch.
                       getView().getThemeList(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
