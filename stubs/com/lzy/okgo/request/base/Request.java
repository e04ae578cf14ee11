// Stand-in for OkGo 3 (not served by any registry): the request builder base; it keeps url, tag, params and converter and makes the OkHttp call.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final Map<String, List<String>> params = new LinkedHashMap<>();
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** @param isReplace 为 false 时追加同名参数，默认替换 */
    public R params(String key, String value, boolean... isReplace) {
        if (key == null) return (R) this;
        List<String> values = params.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    /** Rx 支持：把请求交给适配器（如 okrx2 的 ObservableResponse） */
    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(new Call<>(this));
    }

    /** 异步请求，回调在主线程 */
    public void execute(Callback<T> callback) {
        new Call<>(this).execute(callback);
    }

    /** converter 优先于 callback 自身的 convertResponse */
    public Converter<T> getConverter(Callback<T> callback) {
        return converter != null ? converter : callback;
    }

    public okhttp3.Call getRawCall() {
        return OkGo.getOkHttpClient().newCall(generateRequest());
    }

    protected abstract okhttp3.Request generateRequest();
}
