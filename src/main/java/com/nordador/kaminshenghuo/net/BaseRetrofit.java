/*
 * Builds lazily created Retrofit instances for two backends and supplies the common header and
 * parameter maps that requests attach. getRetrofit and getRetrofit2 each use double-checked
 * locking on the class object. The first caller on any thread builds an OkHttpClient and Retrofit
 * pair, and later callers get that same instance. The two pairs differ only in base URL and cache
 * directory, and both use Gson conversion, RxJava2 call adapters, body-level logging and 15-second
 * timeouts. The header and parameter maps are built fresh on each call, so they hold the token,
 * location and user id current at that moment.
 */
package com.nordador.kaminshenghuo.net;

import com.nordador.kaminshenghuo.base.BaseApplication;
import com.nordador.kaminshenghuo.enety.LocationMessage;
import com.nordador.kaminshenghuo.httpService.API;
import com.nordador.kaminshenghuo.net.cache.CacheManager;
import com.nordador.kaminshenghuo.net.converter.GsonConverterBodyFactory;
import com.nordador.kaminshenghuo.net.interceptor.CaheInterceptor;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.SharedPreferencesUtils;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseRetrofit {


    /**
     * Read without the lock in the getters, so volatile makes sure a thread that sees a non-null
     * value also sees the fully built instance.
     */
    private static volatile Retrofit retrofit;
    private static volatile Retrofit retrofit2_2;
    /**
     * Set once inside the lock of the matching getter, and null until getRetrofit or getRetrofit2
     * first runs.
     */
    private static OkHttpClient client;
    private static OkHttpClient client2;

    /**
     * 頭部
     */
    public static HashMap<String, Object> getRequestHeader() {
        // A new map on each call reads the cached token at that moment, so a token stored later
        // shows up in the next map built.
        HashMap<String, Object> headerMap = new HashMap<>();
        headerMap.put("token", CacheManager.getString("token"));
        return headerMap;
    }


    /**
     * 参数
     */
    public static HashMap<String, Object> getRequestParams() {
        String lat;
        String lon;
        // Double.MIN_VALUE is treated as an unknown coordinate and sent as "-1". Any other value
        // is sent as its string form, so 31.23 becomes "31.23".
        if (LocationMessage.getLat() == Double.MIN_VALUE) {
            lat = "-1";
        } else {
            lat = "" + LocationMessage.getLat();
        }
        if (LocationMessage.getLon() == Double.MIN_VALUE) {
            lon = "-1";
        } else {
            lon = "" + LocationMessage.getLon();
        }
        HashMap<String, Object> headerMap = new HashMap<>();
        headerMap.put("lat", lat);
        headerMap.put("lon", lon);
        headerMap.put("mp_brand", AppUtils.getSystemModel());
        headerMap.put("mp_ver", AppUtils.getSystemVersion());
        // push_token and os are fixed values, and "1" is passed as the default user_id when
        // reading the stored preference.
        headerMap.put("push_token","1");
        headerMap.put("os","android");
        headerMap.put("ver",AppUtils.getVersionName(BaseApplication.getContext()));
        headerMap.put("user_id",SharedPreferencesUtils.getInstance().getPrefString("user_id","1"));
        return headerMap;
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Both getters lock on BaseRetrofit.class, so the first build of one waits on the
            // other's. The inner null check stops a thread that waited on the lock from building a
            // second instance.
            synchronized (BaseRetrofit.class) {
                if (retrofit == null) {
                    //log拦截器
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    // BODY level logs the headers and full bodies of every request and response.
                    logging.setLevel(HttpLoggingInterceptor.Level.BODY);

                    //cache
                    File cacheFile = new File(BaseApplication.getContext().getCacheDir(), "cache");
                    // The cache holds 1024*1024*50 = 52,428,800 bytes. Logging is added before
                    // CaheInterceptor, so it runs first among the application interceptors. With
                    // connection retries off, a failed connect is reported as an error instead of
                    // being tried again.
                    client = new OkHttpClient.Builder()
                            .cache(new Cache(cacheFile, 1024 * 1024 * 50))
                            .addInterceptor(logging)
                            .addInterceptor(new CaheInterceptor(BaseApplication.getContext()))
                            .connectTimeout(15, TimeUnit.SECONDS)//设置连接超时时间
                            .readTimeout(15, TimeUnit.SECONDS)//设置读取超时时间
                            .writeTimeout(15, TimeUnit.SECONDS)//设置写超时时间
                            .retryOnConnectionFailure(false)//是否失败重新连接
                            .build();

                    // The RxJava2 adapter and Gson converter let service methods return Rx types
                    // with parsed bodies, and API.host is given the default host string.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(API.host("http://api.sample-backend.example"))
                            .client(client)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterBodyFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }



    public static Retrofit getRetrofit2() {
        if (retrofit2_2 == null) {
            synchronized (BaseRetrofit.class) {
                if (retrofit2_2 == null) {
                    //log拦截器
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    logging.setLevel(HttpLoggingInterceptor.Level.BODY);

                    //cache
                    File cacheFile = new File(BaseApplication.getContext().getCacheDir(), "cache2");
                    // The separate "cache2" directory keeps this cache apart from the first
                    // client's, since two OkHttp caches must not share one directory.
                    client2 = new OkHttpClient.Builder()
                            .cache(new Cache(cacheFile, 1024 * 1024 * 50))
                            .addInterceptor(logging)
                            .addInterceptor(new CaheInterceptor(BaseApplication.getContext()))
                            .connectTimeout(15, TimeUnit.SECONDS)//设置连接超时时间
                            .readTimeout(15, TimeUnit.SECONDS)//设置读取超时时间
                            .writeTimeout(15, TimeUnit.SECONDS)//设置写超时时间
                            .retryOnConnectionFailure(false)//是否失败重新连接
                            .build();

                    // Same setup as getRetrofit except for the host string passed to API.host.
                    retrofit2_2 = new Retrofit.Builder()
                            .baseUrl(API.host("http://points.sample-backend.example"))
                            .client(client2)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterBodyFactory.create())
                            .build();
                }
            }
        }
        return retrofit2_2;
    }
}
