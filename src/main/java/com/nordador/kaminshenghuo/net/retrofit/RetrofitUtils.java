/*
 * Lazily creates and caches two ApiService proxies, one from each Retrofit that BaseRetrofit
 * provides, using double-checked locking on volatile fields so each is built at most once.
 */
package com.nordador.kaminshenghuo.net.retrofit;

import com.nordador.kaminshenghuo.httpService.ApiService;
import com.nordador.kaminshenghuo.net.BaseRetrofit;

public class RetrofitUtils {

    private static volatile ApiService httpService;
    private static volatile ApiService httpService2;

    /**
     * 主接口
     */
    public static ApiService getHttpService() {
        if (httpService == null) {
            synchronized (RetrofitUtils.class) {
                if (httpService == null) {
                    httpService = BaseRetrofit.getRetrofit().create(ApiService.class);
                }
            }
        }
        return httpService;
    }

    /**
     * 积分商城接口
     */
    public static ApiService getHttpService2() {
        if (httpService2 == null) {
            // Both getters lock on the same class object, so the first creation of one proxy can
            // briefly block the other.
            synchronized (RetrofitUtils.class) {
                if (httpService2 == null) {
                    httpService2 = BaseRetrofit.getRetrofit2().create(ApiService.class);
                }
            }
        }
        return httpService2;
    }
}
