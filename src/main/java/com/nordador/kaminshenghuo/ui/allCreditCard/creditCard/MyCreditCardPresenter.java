/*
 * Talks to the backend for the credit-card screen and reports results back through the
 * MyCreditCardContract.View. Both list methods post a PageRequest built from index and size, pass
 * the returned items to showCreditList, and on failure show a toast and call showError.
 * request7niuToken works in two steps: it first fetches an upload token from the backend, then
 * uploads the photo to Qiniu storage under a timestamp name and hands the returned key to
 * showResult. Each backend call is composed with RxSchedulers.applySchedulers using the lifecycle
 * provider.
 */
package com.nordador.kaminshenghuo.ui.allCreditCard.creditCard;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.enety.CreditCardListBean;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.mvp.BasePresenter;
import com.nordador.kaminshenghuo.net.BaseObserver;
import com.nordador.kaminshenghuo.net.BaseResp;
import com.nordador.kaminshenghuo.net.retrofit.RetrofitUtils;
import com.nordador.kaminshenghuo.net.rx.RxSchedulers;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.List;

import org.json.JSONObject;

public class MyCreditCardPresenter extends BasePresenter<MyCreditCardContract.Model, MyCreditCardContract.View> {

    private static final String TAG = MyCreditCardContract.class.getSimpleName();
    private String key;

    @Override
    protected MyCreditCardContract.Model createModel() {
        return new MyCreditCardModel();
    }

    /**
     * 获取个人绑卡列表
     */
    public void getCreditCardList(String page, int index, int size) {
        RetrofitUtils.getHttpService()
                .getCardList(new PageRequest(index, size))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CreditCardListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<CreditCardListBean> response) {
                        // The items may be null or empty, and the view treats either case as the
                        // end of paging.
                        List<CreditCardListBean> items = response.getItems();
                        getView().showCreditList(items);
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                        // showError lets the view roll back its page counter if a load-more was
                        // running.
                        getView().showError(msg);
                    }
                });

    }


    /**
     * Sends the same page request with the same success and failure handling as getCreditCardList,
     * but takes only index and size.
     */
    public void getCreditCardMore(int index, int size) {
        RetrofitUtils.getHttpService()
                .getCardList(new PageRequest(index, size))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<CreditCardListBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<CreditCardListBean> response) {
                        getView().showCreditList(response.getItems());
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetWorkError) {
                        ToastUtils.showShort(msg);
                        getView().showError(msg);
                    }
                });
    }

    /**
     * 上传照片到七牛云
     */
    public void request7niuToken(String filePath) {
        RetrofitUtils.getHttpService()
                .getAppUploadToken(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        // The token returned by the backend authorizes the Qiniu upload below.
                        String token = baseResp.getQiniuToken();
                        UploadManager uploadManager = new UploadManager();
                        // The object name is the current millisecond count plus ".jpg", so a value
                        // of 123456 gives "123456.jpg".
                        String fileName = System.currentTimeMillis() + ".jpg";
                        try {
                            // The upload runs asynchronously. On success the stored key goes to
                            // showResult, which opens the equity screen. On failure the result is
                            // only logged.
                            uploadManager.put(filePath, fileName, token,
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject response) {
                                            if (info.isOK()) {
                                                LogUtils.i("complete: Upload Success");
                                                getView().showResult(key);
                                            } else {
                                                LogUtils.i("complete: Upload Fail");
                                            }
                                            LogUtils.i(key + ",\r\n " + info + ",\r\n " + response);
                                        }
                                    }, null);
                        } catch (Throwable throwable) {
                            // Covers exceptions thrown while starting the upload by hiding the
                            // view's loading state and logging the message.
                            getView().hideLoading();
                            LogUtils.i(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int errorCode, boolean isNetWorkError) {
                        // A failed token request only shows a toast and does not call back into
                        // the view.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
