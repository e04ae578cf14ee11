/*
 * Loads the data for the credit-card screen through the app's HTTP service and hands each result
 * list to the view. It also uploads an image through Qiniu. Each loader is an independent one-shot
 * request that keeps no state between calls, so they can be called in any order, and each result
 * arrives separately through its own show… callback. Every request goes through the same
 * RxSchedulers transformer, built from the presenter's lifecycle provider. The upload takes two
 * steps: first fetch a token, then upload the file and report its key through showResult.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard;

import com.nordador.kaminshenghuo.enety.CardThemeBean;
import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.List;

import org.json.JSONObject;

public class CreditCardPresenter extends BasePresenter<CreditCardContract.Model, CreditCardContract.View> {
    private static final String TAG = CreditCardPresenter.class.getSimpleName();

    private String key;

    @Override
    protected CreditCardContract.Model createModel() {
        return new CreditCardModel();
    }

    /**
     * Uploads the local file at path. The upload starts only after the token request succeeds, and
     * the view hears about success only through showResult.
     */
    public void request7niuToken(final String path) {
        RetrofitUtils.getHttpService()
                .getAppUploadToken(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> resp) {
                        // The token from this response authorizes the single put call below.
                        String token = resp.getQiniuToken();
                        UploadManager uploadManager = new UploadManager();
                        //设置图片名字
                        String key = System.currentTimeMillis() + ".jpg";

                        try {
                            // Passes the file path, object name, token and completion handler. The
                            // final null leaves the upload options unset.
                            uploadManager.put(path, key, token,
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject res) {
                                            // Only a successful upload reaches the view. A failed
                                            // one is only logged, so the view is not told about
                                            // it.
                                            if (info.isOK()) {
                                                LogUtils.i("complete: Upload Success");
                                                // Reports the key that the completion callback
                                                // receives, which shadows the key built above.
                                                getView().showResult(key);
                                            } else {
                                                LogUtils.i("complete: Upload Fail");
                                            }
                                            LogUtils.i(key + ",\r\n " + info + ",\r\n " + res);
                                        }
                                    }, null);
                        } catch (Throwable throwable) {
                            // Catches only what put throws directly. Outcomes delivered later
                            // through complete never reach this block, and this is the only place
                            // that calls hideLoading.
                            getView().hideLoading();
                            LogUtils.i(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // If the token request fails, the user sees the message as a toast and no
                        // upload is attempted.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Loads the today recommendation list and passes it to showTodayRecommend.
     */
    public void getTodayRecommend() {
        RetrofitUtils.getHttpService()
                .getTodayFlagship(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<GoodCard>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<GoodCard> resp) {
                        List<GoodCard> items = resp.getItems();
                        getView().showTodayRecommend(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // Same failure handling as getHotBank: the message is shown as a toast.
                        ToastUtils.showShort(msg);

                    }
                });
    }

    /**
     * Loads the hot bank list and passes it to showHotBank.
     */
    public void getHotBank() {
        RetrofitUtils.getHttpService()
                .gethotBank(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> resp) {
                        List<HotBank> items = resp.getItems();
                        getView().showHotBank(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Unlike the three requests above, this one and the two below use the one-argument
     * BaseObserver constructor.
     */
    public void getCardTheme() {
        RetrofitUtils.getHttpService()
                .getCardTheme(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CardThemeBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<CardThemeBean> resp) {
                        List<CardThemeBean> items = resp.getItems();
                        getView().showCardTheme(items);
                    }

                    // Failure is silent here and in the two requests below, so the view keeps
                    // whatever it already shows.
                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * Fetches banner entries, which are parsed as CardThemeBean like the card themes, and passes
     * them to showBanner.
     */
    public void getBanner() {
        RetrofitUtils.getHttpService()
                .getBanner(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CardThemeBean>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<CardThemeBean> resp) {
                        List<CardThemeBean> items = resp.getItems();
                        getView().showBanner(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }

    /**
     * Always sends the same PageRequest(1, 10), so repeated calls fetch the same request and never
     * go further than that.
     */
    public void getGoodCards() {
        RetrofitUtils.getHttpService()
                .getGoodCards(new PageRequest(1,10))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<GoodCard>(getView()) {
                    @Override
                    public void onSuccess(BaseResp<GoodCard> resp) {
                        List<GoodCard> items = resp.getItems();
                        getView().showGoodCards(items);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }
}
