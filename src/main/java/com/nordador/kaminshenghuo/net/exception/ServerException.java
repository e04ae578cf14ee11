/*
 * Maps a failed request's throwable to a ServerException carrying a user-facing message. Checks
 * run in order: HTTP status errors (message includes the status code), JSON parse errors,
 * connection or host lookup failures, then timeouts; anything else gets a generic message.
 */
package com.nordador.kaminshenghuo.net.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求异常转成给用户看的提示
 */
public class ServerException extends Exception {

    public ServerException(String message) {
        super(message);
    }

    public static ServerException handleException(Throwable e) {
        if (e instanceof HttpException) {
            return new ServerException("服务器异常(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException) {
            return new ServerException("数据解析错误");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ServerException("网络连接失败，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            return new ServerException("网络连接超时");
        }
        return new ServerException("未知错误");
    }
}
