/*
 * Loads data for the HomeContract3 home screen. As in HomePresenter, each network method sends one
 * request through the lifecycle-bound schedulers and routes the result to one HomeContract3.View
 * callback, with no shared state beyond the view, the model and the Context. Besides banners,
 * menus and the audit check, it loads area and category filter lists, which arrive as a list in
 * the response's result field. getYouhuiList is the exception: it builds its list in memory and
 * calls the view at once, without a request.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.CircleChoiceBean;
import com.nordador.kaminshenghuo.enety.FunctionMenuBean;
import com.nordador.kaminshenghuo.enety.HomeMeituanBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.PidRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HomePresenter3 extends BasePresenter<HomeContract3.Model, HomeContract3.View> {

    /**
     * Read only by check_audit, which hands it to the model; it stays null after the no-argument
     * constructor.
     */
    private Context context;

    public HomePresenter3(Context context) {
        this.context = context;
    }

    public HomePresenter3() {
    }


    @Override
    protected HomeContract3.Model createModel() {
        // Supplies the HomeModel3 that check_audit uses to build the audit menu.
        return new HomeModel3();
    }


    /**
     * Sends a new KMSHrequest to getMainBanner and shows the returned item list without a null
     * check; failures show a short toast.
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
     * Calls the getWheelBanner endpoint, with the reply typed as FunctionMenuBean and shown as the
     * middle menu. A null item list skips the view call, and failures show a long toast.
     */
    public void requestMidFunctionMenu() {

        RetrofitUtils.getHttpService()
                .getWheelBanner(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<FunctionMenuBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<FunctionMenuBean> baseBean) {
                        List<FunctionMenuBean> items = baseBean.getItems();
                        if (items != null) {
                            getView().showMidFunctionMenuList(items);
                        }

                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {
                        ToastUtils.showLong(msg);
                    }
                });
    }


    /**
     * Only the success or failure of checkVersion matters. Success shows the model's audit menu
     * through is_audit, and failure calls not_audit.
     */
    public void check_audit(){

        RetrofitUtils.getHttpService()
                .checkVersion(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> baseBean) {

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
     * Builds the list without any request. It creates ten DataBean entries whose shop names end
     * with their index, so the fifth entry has i = 4. Every entry has a distance of 500 and a real
     * price of 422.
     */
    public void getYouhuiList(int currentPageIndex, int pageSize, int category_id, String searchText) {


        List<HomeMeituanBean.DataBean.YouhuiBean> details = new ArrayList<>();
        List<HomeMeituanBean.DataBean> items = new ArrayList<>();


        // One details list of five identical voucher entries is created once and set on every
        // item, so all ten entries share the same list object.
        for (int i = 0; i < 5; i++) {
            details.add(new HomeMeituanBean.DataBean.YouhuiBean("代金券,9折", ""));
        }

        for (int i = 0; i < 10; i++) {
            HomeMeituanBean.DataBean itemBean = new HomeMeituanBean.DataBean();

            HomeMeituanBean.DataBean.ShopInfoBean shopInfoBean = new HomeMeituanBean.DataBean.ShopInfoBean();
            shopInfoBean.setDistance(500);
            shopInfoBean.setShopName("测试" + i);

            HomeMeituanBean.DataBean.DealInfoBean dealInfoBean = new HomeMeituanBean.DataBean.DealInfoBean();
            dealInfoBean.setRealPrice(422);

            itemBean.setDetailBean(details);
            itemBean.setDealInfo(dealInfoBean);
            itemBean.setShopInfo(shopInfoBean);

            items.add(itemBean);
        }

        // The view is called directly on the calling thread, unlike the network methods, whose
        // callbacks run on the schedulers set by RxSchedulers.
        getView().showMeituanList(items);


    }

    /**
     * 获取地区
     */
    public void getSelectAreaList() {
        // The observer is typed as a list, so the areas come from getResult() instead of
        // getItems(). A null result or a failure leaves the view untouched.
        RetrofitUtils.getHttpService()
                .byn_commercial(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<List<CircleChoiceBean>>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<List<CircleChoiceBean>> baseBean) {
                        List<CircleChoiceBean> items = baseBean.getResult();
                        if (items != null) {
                            getView().showArroundList(items);
                        }

                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {

                    }
                });
    }

    /**
     * 获取筛选分类
     */
    public void getShaixuanFoodCategoryList(String pid) {
        // The pid is sent in a PidRequest to byn_category. The returned categories are read from
        // getResult() and shown only when non-null, and failures are ignored.
        RetrofitUtils.getHttpService()
                .byn_category(new PidRequest(pid))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<List<HotBank>>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<List<HotBank>> baseBean) {
                        List<HotBank> items = baseBean.getResult();
                        if (items != null) {
                            getView().showShaixuanList(items);
                        }

                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetError) {

                    }
                });
    }


}
