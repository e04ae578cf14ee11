/*
 * Runs the profile screen's network requests and reports each result to the view. Every request
 * goes through the RetrofitUtils service, is scheduled with the view's lifecycle provider, and is
 * observed by a BaseObserver whose onFailure shows the message as a toast and whose onSuccess
 * calls one view method. Changing the avatar is a chain: get7niuToken fetches an upload token and
 * uploads the local file, the view's showSuccess passes the resulting key to updateAvatar, and
 * showUpdateAvatarSuccess ends it. The model holds no state.
 */
package com.nordador.kaminshenghuo.ui.my.self_info;

import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.enety.UserInfo;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.UpdateAvatarRequest;
import com.nordador.kaminshenghuo.enety.request.UpdateNickNameRequest;
import com.nordador.kaminshenghuo.enety.request.UpdateSexRequest;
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

/**
 * Presenter for the profile screen; createModel supplies the empty model required by
 * BasePresenter.
 */
public class SelfInfoPresenter extends
        BasePresenter<SelfInfoContract.Model, SelfInfoContract.View> {

    @Override
    protected SelfInfoContract.Model createModel() {
        return new SelfInfoModel();
    }


    /**
     * The reply's data goes to showUserInfo even when it is null; the view ignores a null profile.
     */
    public void getUserInfo() {
        RetrofitUtils.getHttpService().getUserInfo(new KMSHrequest())
                .compose(RxSchedulers.<BaseResp<UserInfo>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<UserInfo>(getView()) {

                    @Override
                    public void onFailure(String msg, int statusCode,
                                          boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResp<UserInfo> baseResp) {

                        UserInfo userInfo = baseResp.getData();
                        getView().showUserInfo(userInfo);
                    }
                });
    }

    /**
     * On success the view shows the nickname it stored before calling, since the response body is
     * not read.
     */
    public void updateNickName(final String nickName){
        RetrofitUtils.getHttpService().updateNickName(new UpdateNickNameRequest(nickName))
                .compose(RxSchedulers.<BaseResp<Object>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {

                    @Override
                    public void onFailure(String msg, int statusCode,
                                          boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        getView().showUpdateNickResult();
                    }
                });
    }

    /**
     * Expects the server code chosen by the view, "1" for "男" and "0" for "女".
     */
    public void updateSex(final String sex) {
        RetrofitUtils.getHttpService().updateSex(new UpdateSexRequest(sex))
                .compose(RxSchedulers.<BaseResp<Object>> applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {

                    @Override
                    public void onFailure(String msg, int statusCode,
                                          boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        getView().showUpdateSexResult();
                    }
                });
    }

    /**
     * 后台更新用户头像
     */
    public void updateAvatar(String key) {
        // The key is the name of the file uploaded in get7niuToken, passed on through the view's
        // showSuccess.
        RetrofitUtils.getHttpService().updateAvatar(new UpdateAvatarRequest(key))
                .compose(RxSchedulers.<BaseResp<Object>> applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView()) {

                    @Override
                    public void onFailure(String msg, int statusCode,
                                          boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                    @Override
                    public void onSuccess(BaseResp<Object> baseResp) {
                        getView().showUpdateAvatarSuccess();

                    }
                });
    }

    /**
     * imagePath is the local file produced by the crop step; this request only fetches the upload
     * token, and the upload itself starts in onSuccess.
     */
    public void get7niuToken(final String imagePath) {
        RetrofitUtils.getHttpService().getAppUploadToken(new KMSHrequest())
                .compose(RxSchedulers.<BaseResp<Object>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<Object>(getView(),false) {

                    @Override
                    public void onFailure(String msg, int statusCode,
                                          boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }
                    @Override
                    public void onSuccess(
                            BaseResp<Object> baseResp) {
                        // The upload token is read from the response wrapper itself rather than
                        // from its data.
                        String qiniuToken = baseResp.getQiniuToken();
                        UploadManager uploadManager = new UploadManager();
                        // Each upload is named after the current time in milliseconds, for example
                        // 1234567890123.jpg, so two uploads in the same millisecond would share a
                        // name.
                        String keyName = System.currentTimeMillis()+".jpg";
                        try {
                            // The upload runs asynchronously and reports to complete; the last
                            // argument passes no extra upload options.
                            uploadManager.put(imagePath, keyName, qiniuToken,
                                    new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key,
                                                             ResponseInfo info,
                                                             JSONObject res) {
                                            // On success the key reported by the upload is handed
                                            // to the view, which continues the chain; on failure a
                                            // toast is shown and the chain stops there.
                                            if (info.isOK()) {
                                                LogUtils.i("complete: Upload Success");
                                                getView().showSuccess(key);
                                            } else {
                                                LogUtils.i("complete: Upload Fail");
                                                ToastUtils.showShort("头像上传失败");
                                            }
                                            // Logs the key, response info and body whatever the
                                            // outcome.
                                            LogUtils.i(key + ",\r\n " + info + ",\r\n " + res);
                                        }
                                    }, null);
                        }catch (Throwable e){
                            // Only errors thrown while starting the upload land here; the loading
                            // indicator is hidden and the error is logged without a toast.
                            getView().hideLoading();
                            LogUtils.i(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取淘宝邀请码
     */
    public void getTaoBaoinvitationCode() {
        // The reply's data goes to showTaobaoInvitation, which opens its link in a web view.
        RetrofitUtils.getHttpService().getTaoBaoinvitationCode(new KMSHrequest())
                .compose(RxSchedulers.<BaseResp<TaobaoInvitationBean>>applySchedulers(getLifecycleProvider()))
                .subscribe(new BaseObserver<TaobaoInvitationBean>(getView(),false) {

                    @Override
                    public void onFailure(String msg, int statusCode,
                                          boolean isNetError) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(BaseResp<TaobaoInvitationBean> baseResp) {
                        TaobaoInvitationBean data = baseResp.getData();
                        getView().showTaobaoInvitation(data);
                    }
                });
    }

}
