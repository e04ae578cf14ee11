// Stand-in for OkGo 3 (not served by any registry): turns the OkHttp response into the result type, on the network thread.
package com.lzy.okgo.convert;

public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
