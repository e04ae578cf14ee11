/*
 * Static helper producing a new ObservableTransformer per call. A null provider skips lifecycle
 * binding, which matches the null that BasePresenter.getLifecycleProvider returns for views that
 * are not LifecycleProviders.
 */
package com.nordador.kaminshenghuo.net.rx;

import com.trello.rxlifecycle3.LifecycleProvider;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /**
     * 网络请求在 io 线程，结果回到主线程，并随页面的生命周期取消
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(LifecycleProvider provider) {
        return upstream -> {
            upstream = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return provider == null ? upstream : upstream.compose(provider.<T>bindToLifecycle());
        };
    }
}
