// Stand-in for OkGo 3 (not served by any registry): a POST whose body is the given RequestBody, or the params as multipart/form-data or as a url-encoded form.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private boolean isMultipart;
    private RequestBody requestBody;

    public PostRequest(String url) {
        super(url);
    }

    /** 强制使用 multipart/form-data 表单 */
    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    /** 直接上传自定义的 RequestBody，优先于 params */
    public PostRequest<T> upRequestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody body = requestBody;
        if (body == null) {
            if (isMultipart) {
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                    for (String value : entry.getValue()) {
                        builder.addFormDataPart(entry.getKey(), String.valueOf(value));
                    }
                }
                body = builder.build();
            } else {
                FormBody.Builder builder = new FormBody.Builder();
                for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                    for (String value : entry.getValue()) {
                        builder.add(entry.getKey(), String.valueOf(value));
                    }
                }
                body = builder.build();
            }
        }
        // Unlike OkGo, which first adds the request's headers to this builder, this stub sets only
        // url, tag and body, so no headers are sent.
        return new okhttp3.Request.Builder().url(url).tag(tag).post(body).build();
    }
}
