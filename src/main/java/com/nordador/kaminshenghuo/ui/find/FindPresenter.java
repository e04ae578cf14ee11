/*
 * Loads each section of the find home screen from the HTTP service and hands the results to the
 * view. Every method follows one path: build a request, call the service, compose with
 * RxSchedulers.applySchedulers using the lifecycle provider, and subscribe a BaseObserver whose
 * onSuccess passes the response's items to one show method of FindContract.View. The methods share
 * no state, so they can be called in any order, and each response is delivered on its own. On
 * failure, most methods show the message as a short toast, while getHomeMiaosha and
 * getVirtualHomeList drop it silently.
 */
package com.nordador.kaminshenghuo.ui.find;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.enety.ArticleThemeBean;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.FindThemePlazza;
import com.nordador.kaminshenghuo.enety.HomeMerchantBean;
import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.enety.request.ArticlesRequest;
import com.nordador.kaminshenghuo.enety.request.CityBaseRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.List;

public class FindPresenter extends BasePresenter<FindContract.Model, FindContract.View> {
    private static final String TAG = FindPresenter.class.getSimpleName();

    @Override
    protected FindContract.Model createModel() {
        return new FindModel();
    }

    /**
     * 获取首页主banner
     */
    public void getMainBanner() {
        // onSuccess passes whatever getItems returns straight to showMainBanner, null included,
        // unlike the null-guarded list loaders further down.
        RetrofitUtils.getHttpService().getSubActivity(new KMSHrequest()).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<BannerBean>(getView(),false) {
            @Override
            public void onSuccess(BaseResp<BannerBean> baseResp) {
                List<BannerBean> items = baseResp.getItems();
                getView().showMainBanner(items);
            }

            @Override
            public void onFailure(String msg, int code, boolean isNetError) {
                // The failure message goes to a toast and no view method is called, so the view
                // gets no banner update on failure.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 发现第二个banner
     */
    public void getSecondBanner() {
        // Same flow as getMainBanner, but it calls getFindSecondBanner and delivers the items to
        // showSecondBanner.
        RetrofitUtils.getHttpService().getFindSecondBanner(new KMSHrequest()).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<BannerBean>(getView(),false) {
            @Override
            public void onSuccess(BaseResp<BannerBean> baseResp) {
                List<BannerBean> items = baseResp.getItems();
                getView().showSecondBanner(items);
            }

            @Override
            public void onFailure(String msg, int code, boolean isNetError) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 主题广场
     */
    public void getThemePlaza() {
        // The FindThemePlazza items reach showThemePlaza unchanged, in the order the response
        // lists them.
        RetrofitUtils.getHttpService().getThemePlazaModel(new KMSHrequest()).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<FindThemePlazza>(getView(),false) {
            @Override
            public void onSuccess(BaseResp<FindThemePlazza> baseResp) {
                List<FindThemePlazza> items = baseResp.getItems();
                getView().showThemePlaza(items);
            }

            @Override
            public void onFailure(String msg, int code, boolean isNetError) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 文章主题列表
     */
    public void getArticlesThemeForDiscover(String typeId,String tag,int page,int rows) {
        // Sends a bare KMSHrequest like the other section loaders and delivers ArticleThemeBean
        // items to showArticleTheme.
        RetrofitUtils.getHttpService().getArticlesThemeForDiscover(new KMSHrequest()).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<ArticleThemeBean>(getView(),false) {
            @Override
            public void onSuccess(BaseResp<ArticleThemeBean> baseResp) {
                List<ArticleThemeBean> items = baseResp.getItems();
                getView().showArticleTheme(items);
            }

            @Override
            public void onFailure(String msg, int code, boolean isNetError) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 获取文章列表
     */
    public void getArticlesForDiscover() {
        // Every call sends the same ArticlesRequest("1", 1, 10) and this presenter keeps no paging
        // state, so repeated calls request the same list.
        RetrofitUtils.getHttpService().getArticlesForDiscover(new ArticlesRequest("1",1,10)).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<ArticleDetail>(getView(),false) {
            @Override
            public void onSuccess(BaseResp<ArticleDetail> baseResp) {
                List<ArticleDetail> items = baseResp.getItems();
                getView().showArticleList(items);
            }

            @Override
            public void onFailure(String msg, int code, boolean isNetError) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 首页秒杀列表
     */
    public void getHomeMiaosha() {
        RetrofitUtils.getHttpService().getMiaoshaHome(new KMSHrequest()).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<MiaoshaItemBean>(getView(),false) {
            @Override
            public void onSuccess(BaseResp<MiaoshaItemBean> baseResp) {
                List<MiaoshaItemBean> items = baseResp.getItems();
                // Null items are skipped, so showHomeMiaoshaList only ever receives a list; an
                // empty list is still passed on.
                if (items!=null){
                    getView().showHomeMiaoshaList(items);
                }
            }

            // Failures are ignored here: no toast and no view call.
            @Override
            public void onFailure(String msg, int code, boolean isNetError) {

            }
        });
    }

    /**
     * 虚拟兑换页
     */
    public void getVirtualHomeList() {
        RetrofitUtils.getHttpService().getVirtualHomeList(new KMSHrequest()).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<VirtualConvertBean>(getView(),false) {
            @Override
            public void onSuccess(BaseResp<VirtualConvertBean> baseResp) {
                List<VirtualConvertBean> items = baseResp.getItems();
                // Same null guard and silent failure as getHomeMiaosha, delivered to
                // showVirtualList.
                if (items!=null){
                    getView().showVirtualList(items);
                }
            }

            @Override
            public void onFailure(String msg, int code, boolean isNetError) {

            }
        });
    }

    /**
     * 发现：附近商户
     */
    public void arroundMerchant(String areaId) {
        // Unlike the other loaders, this one sends a CityBaseRequest built from areaId and reads
        // the list from baseResp.getData().getItems() rather than baseResp.getItems().
        RetrofitUtils.getHttpService().getTopicModuleList4(new CityBaseRequest(areaId)).compose(RxSchedulers.applySchedulers(getLifecycleProvider())).subscribe(new BaseObserver<HomeMerchantBean>(getView(),false) {
            @Override
            public void onSuccess(BaseResp<HomeMerchantBean> baseResp) {
                // The list holds the nested HomeMerchantBean.ItemsBean records, not
                // HomeMerchantBean itself.
                List<HomeMerchantBean.ItemsBean> items = baseResp.getData().getItems();
                if (items!=null){
                    getView().showArroundMerchant(items);
                }

            }

            @Override
            public void onFailure(String msg, int code, boolean isNetError) {
                // On failure it shows a toast and does not call showArroundMerchant.
                ToastUtils.showShort(msg);
            }
        });
    }

}
