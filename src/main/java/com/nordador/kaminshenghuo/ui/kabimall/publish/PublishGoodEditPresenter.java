/*
 * Runs the network calls of the goods edit screen and passes the results to its view. Each method
 * sends one request through RetrofitUtils and applies RxSchedulers with the presenter's lifecycle
 * provider. It then handles the response in a BaseObserver whose onSuccess calls one of the view's
 * show methods. Uploading a photo takes two steps: get7niuToken fetches an upload token from the
 * server, then uploads the local file with the Qiniu UploadManager and reports the result together
 * with the caller's position. Publishing reports the id of the created good.
 */
package com.nordador.kaminshenghuo.ui.kabimall.publish;

import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.KabiMallGoodsDetailBean;
import com.nordador.kaminshenghuo.enety.PublishGoodsBean;
import com.nordador.kaminshenghuo.enety.request.GoodsIdRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.KabiMallAddGoodsRequest;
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

public class PublishGoodEditPresenter extends BasePresenter<PublishGoodEditContract.Model, PublishGoodEditContract.View> {

    @Override
    protected PublishGoodEditContract.Model createModel() {
        // The model is empty, so all request logic stays in this presenter.
        return new PublishGoodEditModel();
    }

    /**
     * Fetches the category labels. Failures are ignored, and the screen gets no callback for them.
     */
    public void getCategoryList() {
        RetrofitUtils.getHttpService().getKabiMallCategorys(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<HotBank>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<HotBank> o) {
                        // getItems may return null; in that case showLabelList is not called.
                        List<HotBank> hotBanks = o.getItems();
                        if (hotBanks != null) {
                            getView().showLabelList(hotBanks);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                    }
                });
    }

    /**
     * The sixteen form values are passed by position into the KabiMallAddGoodsRequest constructor,
     * so swapping two String arguments still compiles but sends the values under the wrong fields.
     */
    public void publishGoods(int category, String name, String goods_desc, String go_address, String goods_cover, int condition, String price, int transportation, String transportation_setting, String original_price, String contacts, String mobile, String location, String location_tag, String labels, String created_by) {
        RetrofitUtils.getHttpService().addGoods(new KabiMallAddGoodsRequest(category, name, goods_desc, go_address, goods_cover, condition, price, transportation, transportation_setting, original_price, contacts, mobile,location,location_tag,labels,created_by))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<PublishGoodsBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<PublishGoodsBean> o) {
                        PublishGoodsBean data = o.getData();
                        // A response with no data gives the view no callback at all.
                        if (data != null) {
                            int id = data.getId();
                            getView().showPublishSuccess(id);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // Hides the loading indicator and shows a fixed long toast, whatever the
                        // failure message was.
                        getView().hideLoading();
                        ToastUtils.showLong("提交失败，请稍后再试");
                    }
                });
    }

    /**
     * path is a local file path. position is not used for the request and is only handed back
     * through showSuccess or showFailure.
     */
    public void get7niuToken(String path, int position) {
        RetrofitUtils.getHttpService().getAppUploadToken(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> o) {
                        // The token is read from the response with getQiniuToken, not from
                        // getData.
                        String token = o.getQiniuToken();
                        // A new UploadManager is created for every upload.
                        UploadManager uploadManager = new UploadManager();
                        // The upload key is the current time in milliseconds with .jpg appended,
                        // whatever the source file's extension; a call at time t uploads under the
                        // key t.jpg.
                        String newName = System.currentTimeMillis() + ".jpg";
                        // An exception thrown while starting the upload hides the loading
                        // indicator and is logged; no showFailure is sent for that position.
                        try {
                            uploadManager.put(path, newName, token,
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject res) {
                                            // info.isOK decides between two outcomes: showSuccess
                                            // with a URL formed by prefixing the key with a fixed
                                            // image host, or showFailure for the same position.
                                            if (info.isOK()) {
                                                //成功
                                                LogUtils.i("complete: Upload Success");
                                                getView().showSuccess("http://img.example/" + key, position);
                                            } else {
                                                //失败
                                                LogUtils.i("complete: Upload Fail");
                                                getView().showFailure(position);
                                            }
                                            // The key, the response info and the JSON result are
                                            // logged for both outcomes.
                                            LogUtils.i(key + ",\r\n " + info + ",\r\n " + res);
                                        }
                                    }, null);
                        } catch (Throwable e) {
                            //异常
                            getView().hideLoading();
                            LogUtils.i(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {
                        // A failed token request reaches the view as showError with the server's
                        // message.
                        getView().showError(msg);
                    }
                });
    }

    /**
     * Loads an existing good by id. showDetail is called only when data is present, and failures
     * give no callback.
     */
    public void getGoodsDetail(int id) {
        RetrofitUtils.getHttpService().findGoodsById(new GoodsIdRequest(id))
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<KabiMallGoodsDetailBean>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<KabiMallGoodsDetailBean> o) {
                        KabiMallGoodsDetailBean data = o.getData();
                        if (data != null) {
                            getView().showDetail(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetError) {

                    }
                });
    }
}
