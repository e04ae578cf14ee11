/*
 * Runs the identity-verification screen's server work. It uploads a local ID image to Qiniu
 * storage and hands the stored key back to the view, submits the collected ID fields as one
 * certification request, and reads the account's real-name status. Each call goes through the
 * shared HTTP service. Each is scheduled by RxSchedulers bound to the view's lifecycle and
 * consumed by a BaseObserver built with false as its second argument. An upload is two steps:
 * first an upload token comes from the app server, then the file is sent to Qiniu with that token.
 */
package com.nordador.kaminshenghuo.ui.my.certification;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.request.CertificationRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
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

import org.json.JSONObject;

public class UserCertifPresenter extends BasePresenter<UserCertifContract.Model, UserCertifContract.View> {

    /**
     * A new UserCertifModel is returned on each call; the base presenter decides when this is
     * called and holds the result.
     */
    @Override
    protected UserCertifContract.Model createModel() {

        return new UserCertifModel();
    }

    /**
     * type 0 routes the outcome to the front-side callbacks (showPositive or positiveError); any
     * other value routes to the back-side ones (showBack or reverseError). Each call requests a
     * fresh upload token before uploading the file at path.
     */
    public void get7niuToken(final String path, final int type) {
        RetrofitUtils.getHttpService().getAppUploadToken(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        // The token is read from a field of the response itself, not from
                        // getData().
                        String token = baseResp.getQiniuToken();
                        UploadManager uploadManager = new UploadManager();
                        //上传到七牛后保存的文件名
                        String key = System.currentTimeMillis() + ".jpg";
                        //上传文件的路径
                        String FilePath = path;
                        try {
                            //上传七牛
                            uploadManager.put(FilePath, key, token, new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject
                                        response) {
                                    // Only info.isOK() decides between the success and error
                                    // callbacks; the JSON response body is only logged.
                                    if (info.isOK()) {
                                        LogUtils.i("complete: Upload Success");
                                        if (type == 0) {
                                            getView().showPositive(key);
                                        } else {
                                            getView().showBack(key);
                                        }
                                    } else {
                                        LogUtils.i("complete: Upload Fail");
                                        if (type == 0) {
                                            getView().positiveError();
                                        } else {
                                            getView().reverseError();
                                        }
                                    }
                                    // Runs after either branch, so every completed upload is
                                    // logged with its key, status info and response.
                                    LogUtils.i(key + ",\r\n " + info + ",\r\n " + response);
                                }
                            }, null);
                        } catch (Throwable t) {
                            getView().hideLoading();
                            LogUtils.i(t.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        // A failed token request only shows a toast, so the view gets no per-side
                        // error callback for it.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Note the parameter order, back image key before front. Each value is copied into the request
     * body unchanged.
     */
    public void upLoadInfo(String card_back, String card_front, String id_num, String realName, String user_id) {
        CertificationRequest.ObjBean objBean = new CertificationRequest.ObjBean();
        objBean.setCard_back(card_back);
        objBean.setCard_front(card_front);
        objBean.setId_number(id_num);
        objBean.setReal_name(realName);
        objBean.setUser_id(user_id);
        CertificationRequest certificationRequest = new CertificationRequest(objBean);
        RetrofitUtils.getHttpService().certification(certificationRequest)
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        getView().showUploadInfoSuccess();
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Passes the account's realname_authorize string to the view as it comes from the server.
     * Unlike the other two requests, a failure is sent to the view's showError instead of a toast.
     */
    public void isCertification() {
        RetrofitUtils.getHttpService().findAccountByUid(new KMSHrequest())
                .compose(RxSchedulers.applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Account>(getView(), false) {
                    @Override
                    public void onSuccess(BaseResp<Account> resp) {
                        String realname_authorize = resp.getData().getRealname_authorize();
                        getView().showCertificationInfo(realname_authorize);
                    }

                    @Override
                    public void onFailure(String msg, int code, boolean isNetWorkError) {
                        getView().showError(msg);
                    }
                });
    }

}
