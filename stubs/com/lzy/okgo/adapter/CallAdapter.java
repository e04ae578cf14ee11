// Stand-in for OkGo 3 (not served by any registry): turns a Call into another type, e.g. an RxJava Observable (okrx2).
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {

    R adapt(Call<T> call);
}
