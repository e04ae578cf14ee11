// Stand-in for OkGo 3 (not served by any registry): one run of a request: onStart on the main thread, the call queued on OkHttp, the converted answer or the error handed back on the main thread.
package com.lzy.okgo.adapter;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

/**
 * A failed request is reported at once and never sent again, where OkGo by default retries a call
 * that timed out; no cache policy is consulted before the network, whereas OkGo can answer from
 * its cache first.
 */
public class Call<T> {

    private final Request<T, ? extends Request> request;
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private volatile okhttp3.Call rawCall;
    private volatile boolean canceled;

    public Call(Request<T, ? extends Request> request) {
        this.request = request;
    }

    public void execute(final Callback<T> callback) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                if (isCanceled()) return;
                callback.onStart(request);
                try {
                    rawCall = request.getRawCall();
                } catch (Throwable e) {
                    deliverError(callback, Response.<T>error(null, e));
                    return;
                }
                rawCall.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        deliverError(callback, Response.<T>error(null, e));
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                        int code = response.code();
                        if (code == 404 || code >= 500) {
                            response.close();
                            deliverError(callback, Response.<T>error(response,
                                    new IOException("network error! http response code is 404 or 5xx! code=" + code)));
                            return;
                        }
                        try {
                            // 与 OkGo 相同：转换在子线程中进行
                            T body = request.getConverter(callback).convertResponse(response);
                            deliverSuccess(callback, Response.success(body, response));
                        } catch (Throwable e) {
                            deliverError(callback, Response.<T>error(response, e));
                        }
                    }
                });
            }
        });
    }

    private void deliverSuccess(final Callback<T> callback, final Response<T> response) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                if (isCanceled()) return;
                callback.onSuccess(response);
                callback.onFinish();
            }
        });
    }

    private void deliverError(final Callback<T> callback, final Response<T> response) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                if (isCanceled()) return;
                callback.onError(response);
                callback.onFinish();
            }
        });
    }

    public void cancel() {
        canceled = true;
        okhttp3.Call call = rawCall;
        if (call != null) call.cancel();
    }

    public boolean isCanceled() {
        okhttp3.Call call = rawCall;
        return canceled || call != null && call.isCanceled();
    }

    /** 每次订阅都用一个新的 Call */
    @Override
    public Call<T> clone() {
        return new Call<>(request);
    }
}
