// Stand-in for UpdateAppUtils 2.x (not served by any registry): download listener, called on the main thread.
package listener;

public interface UpdateDownloadListener {

    void onStart();

    /** @param progress 进度 0 - 100 */
    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
