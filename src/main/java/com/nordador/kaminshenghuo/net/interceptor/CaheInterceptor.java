/*
 * OkHttp interceptor that checks connectivity on every request and rewrites the response caching
 * headers to match.
 */
package com.nordador.kaminshenghuo.net.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 无网络时只读缓存，有网络时缓存一分钟
 */
public class CaheInterceptor implements Interceptor {

    private final Context context;

    public CaheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isNetworkConnected()) {
            // FORCE_CACHE lets OkHttp answer only from the cache; with no usable entry, the call
            // gets a 504 response instead of a network attempt.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            // max-stale is 60*60*24*7 = 604800 seconds, one week.
            return chain.proceed(request).newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7)
                    .removeHeader("Pragma")
                    .build();
        }
        return chain.proceed(request).newBuilder()
                .header("Cache-Control", "public, max-age=60")
                .removeHeader("Pragma")
                .build();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
