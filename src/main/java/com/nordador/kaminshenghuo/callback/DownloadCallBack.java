/*
 * Receives a download's progress as an int, its completion, or an error message as text.
 */
package com.nordador.kaminshenghuo.callback;

public interface DownloadCallBack {
    void onCompleted();

    void onProgress(int current);

    void onError(String error);
}
