/*
 * Fetches the data the product-detail screen shows: product details, coupons, a share code, the
 * user account and an invitation code. Each public method sends one request through the shared
 * HTTP service and composes it with the schedulers transformer built from the lifecycle provider.
 * It passes non-null response data to a single View callback. When the data is null, no View
 * callback runs. On failure every method shows the server's error message as a short toast, except
 * promoteEarn, which ignores failures.
 */
package com.nordador.kaminshenghuo.ui.mall.productDetail;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.ProductCoupon;
import com.nordador.kaminshenghuo.enety.ProductDetail;
import com.nordador.kaminshenghuo.enety.PromoteEarnBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.enety.request.GoodsDetailPidRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.PromoteEarnRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;

/**
 * The model type is the empty ProductDetailContract.Model, and all data comes straight from the
 * HTTP service rather than through the model.
 */
public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.Model,ProductDetailContract.View> {

    private final static String TAG= ProductDetailPresenter.class.getSimpleName();

    @Override
    protected ProductDetailContract.Model createModel() {
        // Returns a ProductModel, which has no state and whose onDestroy does nothing.
        return new ProductModel();
    }

    //获取商品详细
    public void getProductDetailByPid(String pid){
        // The pid goes into a GoodsDetailPidRequest, and the two coupon lookups below reuse the
        // same request type.
        RetrofitUtils.getHttpService().getGoodsDetailByPid(new GoodsDetailPidRequest(pid))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductDetail>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<ProductDetail> baseResp) {
                        ProductDetail productDetail = baseResp.getData();
                        // A successful response without data is dropped quietly: the screen gets
                        // no showDetail call and no message.
                        if (productDetail != null){
                            getView().showDetail(productDetail);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode, boolean networkError) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    //获取优惠券
    public void findCouponByPid(String pid){
        // Sends the same request as showCoupon below. The two differ only in the callback they use
        // and in what happens when no coupon comes back.
        RetrofitUtils.getHttpService().findCouponByPid(new GoodsDetailPidRequest(pid))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductCoupon>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<ProductCoupon> baseResp) {
                        ProductCoupon productCoupon = baseResp.getData();
                        if (productCoupon != null){
                            getView().showCoupon(productCoupon);
                        }else {
                            // Null data is treated as no coupon being left, so the user sees a
                            // fixed toast saying the coupons are used up instead of nothing.
                            ToastUtils.showShort("优惠券已被领完");
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode, boolean networkError) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * Sends the same coupon request as findCouponByPid but reports through showJustCoupon and
     * shows nothing when no coupon is returned.
     */
    public void showCoupon(String pid) {
        RetrofitUtils.getHttpService().findCouponByPid(new GoodsDetailPidRequest(pid))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<ProductCoupon>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<ProductCoupon> baseResp) {
                        ProductCoupon productCoupon = baseResp.getData();
                        if (productCoupon != null){
                            getView().showJustCoupon(productCoupon);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode, boolean networkError) {
                        ToastUtils.showShort(errorMsg);
                    }
                });

    }

    public void promoteEarn(String pid, String coupon_id, String title) {
        RetrofitUtils.getHttpService().parsingByPid(new PromoteEarnRequest(pid, coupon_id,title))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<PromoteEarnBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<PromoteEarnBean> baseResp) {
                        PromoteEarnBean promoteEarnBean = baseResp.getData();
                        if (promoteEarnBean != null){
                            // HTML line breaks in the share code become newlines for display, so
                            // "line1<br/>line2" is shown on two lines. Only the exact lowercase
                            // <br/> form is replaced.
                            String code = promoteEarnBean.getShare_code().replace("<br/>","\n");
                            getView().showCode(code);
                        }
                    }

                    // Errors are ignored here, so a failed share-code request leaves the screen
                    // unchanged and shows no toast.
                    @Override
                    public void onFailure(String errorMsg, int errorCode, boolean networkError) {
                    }
                });
    }


    /**
     * getUserInfo and getUserInfoBuy send the identical account request and differ only in the
     * View callback, which lets the screen tell which action asked for the account.
     */
    public void getUserInfo() {
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Account> baseResp) {
                        Account account = baseResp.getData();
                        if (account != null){
                            getView().showUserInfo(account);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode, boolean networkError) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    /**
     * The result goes to showUserInfoBuy, and a null account or a failure leaves that callback
     * uncalled.
     */
    public void getUserInfoBuy() {
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<Account> baseResp) {
                        Account account = baseResp.getData();
                        if (account != null){
                            getView().showUserInfoBuy(account);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode, boolean networkError) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }


    //获取淘宝邀请码
    public void getTaoBaoinvitationCode(){
        // The KMSHrequest is built with no arguments, as in the account lookups, and the
        // invitation code reaches showTaobaoInvitation only when the data is non-null.
        RetrofitUtils.getHttpService().getTaoBaoinvitationCode(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<TaobaoInvitationBean>(getView(),false) {
                    @Override
                    public void onSuccess(BaseResp<TaobaoInvitationBean> baseResp) {
                        TaobaoInvitationBean taobaoInvitationBean = baseResp.getData();
                        if (taobaoInvitationBean !=null){
                            getView().showTaobaoInvitation(taobaoInvitationBean);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, int errorCode, boolean networkError) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

}
