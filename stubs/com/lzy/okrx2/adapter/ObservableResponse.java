// Stand-in for okrx2 (not served by any registry): runs the OkGo call when subscribed and emits its Response (onNext then onComplete), or onError with the call's exception; disposing cancels the call.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {

    @Override
    public Observable<Response<T>> adapt(final Call<T> call) {
        return new Observable<Response<T>>() {
            @Override
            protected void subscribeActual(Observer<? super Response<T>> observer) {
                Call<T> newCall = call.clone();
                CallCallback<T> callback = new CallCallback<>(newCall, observer);
                observer.onSubscribe(callback);
                newCall.execute(callback);
            }
        };
    }

    private static final class CallCallback<T> implements Disposable, Callback<T> {
        private final Call<T> call;
        private final Observer<? super Response<T>> observer;
        private boolean terminated;

        CallCallback(Call<T> call, Observer<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void dispose() {
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return call.isCanceled();
        }

        /** okrx2 用 Request#converter 转换，这里不解析 */
        @Override
        public T convertResponse(okhttp3.Response response) {
            return null;
        }

        @Override
        public void onStart(Request<T, ? extends Request> request) {
        }

        @Override
        public void onSuccess(Response<T> response) {
            if (call.isCanceled()) return;
            try {
                observer.onNext(response);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onError(Response.<T>error(null, e));
            }
        }

        @Override
        public void onCacheSuccess(Response<T> response) {
            onSuccess(response);
        }

        @Override
        public void onError(Response<T> response) {
            if (call.isCanceled() || terminated) return;
            terminated = true;
            Throwable e = response.getException();
            try {
                observer.onError(e);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(e, inner));
            }
        }

        @Override
        public void onFinish() {
            if (call.isCanceled() || terminated) return;
            terminated = true;
            try {
                observer.onComplete();
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(inner);
            }
        }

        @Override
        public void uploadProgress(Progress progress) {
        }

        @Override
        public void downloadProgress(Progress progress) {
        }
    }
}
