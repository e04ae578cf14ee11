/*
 * Drives the home screen's data loading. Each public method sends one Retrofit request, runs it
 * through RxSchedulers.applySchedulers with the presenter's lifecycle provider, and on success
 * passes the unpacked payload to one matching HomeContract.View method. The methods share no state
 * beyond the view, the model and the stored Context, so they can be called in any order and each
 * reply updates only its own part of the screen. Only check_audit uses the model. On failure, a
 * method shows a toast with the server message, ignores the error, or, in check_audit, tells the
 * view it is not in audit mode.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.FunctionMenuBean;
import com.nordador.kaminshenghuo.enety.HomeMerchantBean;
import com.nordador.kaminshenghuo.enety.HomeThemeBean;
import com.nordador.kaminshenghuo.enety.HomeYouhuiListBean;
import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.enety.request.CityBaseRequest;
import com.nordador.kaminshenghuo.enety.request.EshopListRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    private static final String TAG = HomePresenter.class.getSimpleName();
    /**
     * Read only by check_audit, which passes it to the model's getAuditFunctionMenu; it stays null
     * when the no-argument constructor is used.
     */
    private Context context;

    public HomePresenter(Context context) {
        this.context = context;
    }

    public HomePresenter() {
    }


    @Override
    protected HomeContract.Model createModel() {
        // Supplies the HomeModel that check_audit reaches through getModel(); no other method here
        // reads the model.
        return new HomeModel();
    }



    /**
     * The checkVersion response body is never read; only whether the call succeeds matters.
     * Success puts the view into audit mode with a menu built by the model, and a failure reported
     * by BaseObserver calls not_audit instead.
     */
    public void check_audit(){

        RetrofitUtils.getHttpService()
                .checkVersion(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> baseBean) {

                        // The audit menu comes from the model using the stored Context, not from
                        // the server response.
                        List<FunctionMenuBean> auditFunctionMenu = getModel().getAuditFunctionMenu(context);
                        getView().is_audit(auditFunctionMenu);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {
                        getView().not_audit();
                    }
                });
    }


    /**
     * The item list is passed to the view without a null check, unlike the methods further down
     * that skip the view call when items is null; errors show a long toast.
     */
    public void requestFunctionMenu() {

        RetrofitUtils.getHttpService()
                .getFunctionMenu(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<FunctionMenuBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<FunctionMenuBean> baseBean) {
                        List<FunctionMenuBean> items = baseBean.getItems();
                        getView().showFunctionMenuList(items);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {
                        ToastUtils.showLong(msg);
                    }
                });
    }


    /**
     * Sends a new KMSHrequest to getMainBanner and forwards its item list to showMainBanner;
     * requestSecondBanner follows the same steps against getSecondBanner and showSecondBanner.
     */
    public void requestMainBanner(LinkedHashMap<String, Object> requestMap) {

        RetrofitUtils.getHttpService()
                .getMainBanner(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BannerBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<BannerBean> baseBean) {
                        List<BannerBean> items = baseBean.getItems();
                        getView().showMainBanner(items);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void requestSecondBanner(LinkedHashMap<String, Object> requestMap) {

        RetrofitUtils.getHttpService()
                .getSecondBanner(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BannerBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<BannerBean> baseBean) {
                        List<BannerBean> items = baseBean.getItems();
                        getView().showSecondBanner(items);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 获取商圈
     */
    public void requestAroundBus(String cityId, String keyword, int page, int rows) {

        // The city, keyword, page and rows go into an EshopListRequest. Unlike the list methods,
        // this one hands the whole BaseResp to the view, so the view does its own unpacking.
        // Failures are ignored and no view method is called.
        RetrofitUtils.getHttpService()
                .getBusCircleList(new EshopListRequest(cityId, keyword, page, rows))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<BusCircleListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<BusCircleListBean> baseBean) {

                        getView().showBusCirleList(baseBean);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {

                    }
                });
    }

    /**
     * 获取热门优惠
     */
    public void requestPlayList(String cityId) {

        // Fetches topic modules for the given city through getTopicModuleList and shows them as
        // the discount list; errors show a short toast.
        RetrofitUtils.getHttpService()
                .getTopicModuleList(new CityBaseRequest(cityId))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HomeYouhuiListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HomeYouhuiListBean> baseBean) {
                        List<HomeYouhuiListBean> items = baseBean.getItems();
                        getView().showYouhuiList(items);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 获取咖币商城
     */
    public void requestKabiMallList(int pageNo, int pageSize) {
        List<KabiMallGoods> mallLists = new ArrayList<>();

        RetrofitUtils.getHttpService()
                .getKabiMallRecommend(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiMallGoods>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<KabiMallGoods> baseBean) {

                        List<KabiMallGoods> items = baseBean.getItems();
                        // A response without items leaves the current list untouched instead of
                        // passing null to the view; failures are ignored.
                        if (items != null) {

                            getView().showKabiMallList(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {

                    }
                });

    }


    /**
     * 获取主题分类列表
     */
    public void requestHomeThemeList(String cityId) {

        // Sends the same city request as requestPlayList but to getTopicModuleList2. It returns
        // HomeThemeBean rows, the type HomeThemeModuleAdapter binds. A null list skips the view
        // call.
        RetrofitUtils.getHttpService()
                .getTopicModuleList2(new CityBaseRequest(cityId))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HomeThemeBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HomeThemeBean> baseBean) {
                        List<HomeThemeBean> items = baseBean.getItems();
                        if (items != null) {

                            getView().showHomeThemeList(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });

    }


    /**
     * getTopicModuleList4 returns a single HomeMerchantBean in data rather than a list in items,
     * so this reads getData() and shows it only when present.
     */
    public void arroundMerchant(String cityId) {

        RetrofitUtils.getHttpService()
                .getTopicModuleList4(new CityBaseRequest(cityId))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HomeMerchantBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HomeMerchantBean> baseBean) {
                        HomeMerchantBean items = baseBean.getData();
                        if (items != null) {

                            getView().showArroundMerchant(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
    /**
     * Uses the same EshopListRequest shape as requestAroundBus, but against getMerList. Here the
     * item list is unpacked before reaching the view, null lists are skipped, and failures are
     * ignored.
     */
    public void requestStarBus(String cityId, String keyword, int page, int rows) {

        RetrofitUtils.getHttpService()
                .getMerList(new EshopListRequest(cityId, keyword, page, rows))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<StoreMainBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<StoreMainBean> baseBean) {
                        List<StoreMainBean> items = baseBean.getItems();
                        if (items != null) {

                            getView().showStarBus(items);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {

                    }
                });
    }

    public void requestHotQuanList(int pageNo, int pageSize) {

        // Goes through getHttpService2 rather than getHttpService and pages with PageRequest. The
        // coupon list is nested in the data object's list rather than in items. A null list skips
        // the view call.
        RetrofitUtils.getHttpService2()
                .getHotKaquanList(new PageRequest(pageNo, pageSize))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Kaquan>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Kaquan> baseBean) {

                        List<Kaquan.ListBean> list = baseBean.getData().getList();
                        if (list != null) {

                            getView().showHotQuanList(list);
                        }

                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {

                    }
                });

    }


}
