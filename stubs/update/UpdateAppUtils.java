// Stand-in for UpdateAppUtils 2.x (not served by any registry): update() shows the update dialog on the top activity
// (utilcode's ActivityUtils, which needs Utils.init(app) as BaseApplication does); "立即更新" downloads apkUrl with OkHttp
// into the app's external files (or cache) dir, reporting to the UpdateDownloadListener on the main thread. Installing is the device's part.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    private String apkUrl = "";
    private String updateTitle = "";
    private String updateContent = "";
    private UiConfig uiConfig = new UiConfig();
    private UpdateConfig updateConfig = new UpdateConfig();
    private Md5CheckResultListener md5CheckResultListener;
    private UpdateDownloadListener downloadListener;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        this.updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.updateContent = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        this.updateConfig = config;
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        this.md5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        this.downloadListener = listener;
        return this;
    }

    /** 显示更新弹窗 */
    public void update() {
        // The 2.x library opens its own update screen, styled by UiConfig; this stub builds a
        // plain AlertDialog on the current top activity instead, and when there is no top activity
        // it returns without showing anything.
        final Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return;
        new AlertDialog.Builder(activity)
                .setTitle(updateTitle)
                .setMessage(updateContent)
                .setCancelable(false)
                .setNegativeButton("暂不更新", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        preDownload(activity);
                    }
                })
                .show();
    }

    private void preDownload(final Activity activity) {
        if (updateConfig.isCheckWifi() && !NetworkUtils.isWifiConnected()) {
            new AlertDialog.Builder(activity)
                    .setMessage("当前不是wifi网络，是否继续下载？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            download(activity);
                        }
                    })
                    .show();
        } else {
            download(activity);
        }
    }

    private void download(Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        final UpdateDownloadListener listener = downloadListener;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = context.getCacheDir();
        final File apkFile = new File(dir, context.getPackageName() + ".apk");

        Request request;
        try {
            request = new Request.Builder().url(apkUrl).build();
        } catch (IllegalArgumentException e) {
            if (listener != null) listener.onError(e);
            return;
        }
        if (listener != null) listener.onStart();
        Toast.makeText(context, "更新下载中...", Toast.LENGTH_SHORT).show();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(main, listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("apk download failed, http code " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                main.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener != null) listener.onDownload(progress);
                                    }
                                });
                            }
                        }
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) listener.onFinish();
                        }
                    });
                } catch (IOException e) {
                    postError(main, listener, e);
                }
            }
        });
    }

    private static void postError(Handler main, final UpdateDownloadListener listener, final Throwable e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError(e);
            }
        });
    }
}
