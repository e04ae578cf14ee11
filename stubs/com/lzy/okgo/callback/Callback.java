// Stand-in for OkGo 3 (not served by any registry): the request callback; this stand-in keeps no cache and reports no progress, so onCacheSuccess, uploadProgress and downloadProgress are not called.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> extends Converter<T> {

    /** 请求开始前，主线程 */
    void onStart(Request<T, ? extends Request> request);

    /** 请求成功，主线程 */
    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    /** 请求失败（网络错误、404/5xx、转换异常），主线程 */
    void onError(Response<T> response);

    /** onSuccess/onError 之后，主线程 */
    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);
}
