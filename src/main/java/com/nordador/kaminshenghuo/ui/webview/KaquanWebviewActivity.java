/*
 * Shows a web page in the shared webview screen and, when a WebviewKaquanShareEvent arrives on the
 * EventBus, parses its JSON into a KaquanShareJsonBean and opens a WeChat share dialog for it.
 * Users who are not logged in go to LoginActivity instead of seeing the dialog. The dialog is kept
 * in a field so that its close button and onDestroy can dismiss it.
 */
package com.nordador.kaminshenghuo.ui.webview;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.gson.Gson;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.KaquanShareJsonBean;
import com.nordador.kaminshenghuo.enety.event.WebviewKaquanShareEvent;
import com.nordador.kaminshenghuo.ui.login.LoginActivity;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.utils.Userutils;
import com.nordador.kaminshenghuo.utils.WeChatShareUtil;
import com.nordador.kaminshenghuo.view.ShareWxDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KaquanWebviewActivity extends CommonWebviewActivity {

    /**
     * Holds the most recent share dialog. Each event replaces it, so onClose and onDestroy only
     * act on the latest one.
     */
    private ShareWxDialog shareWxDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kaquan_webview;
    }

    @Override
    protected boolean useEventBus() {
        // Returns true because this class declares an @Subscribe handler for
        // WebviewKaquanShareEvent.
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Copies the page address from the "content_url" extra into the inherited bannerUrl, after
        // super.onCreate has already run.
        bannerUrl = getIntent().getStringExtra("content_url");
    }

    /**
     * Runs on the main thread because it builds and shows a dialog. Login is checked when each
     * event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(WebviewKaquanShareEvent webviewKaquanShareEvent) {
        if (Userutils.isLogin()) {
            String json = webviewKaquanShareEvent.getJson();
            Gson gson = new Gson();
            KaquanShareJsonBean bean = gson.fromJson(json, KaquanShareJsonBean.class);
            shareWxDialog = new ShareWxDialog(KaquanWebviewActivity.this);
            shareWxDialog.setInfo(bean).setOnclickShareListener(new ShareWxDialog.OnclickShareListener() {
                @Override
                public void onWXClick(Bitmap bitmap) {
                    // Shares only when the WeChat package is installed; otherwise a toast asks the
                    // user to install it. The two click handlers differ only in the second
                    // sharePic argument, 0 here and 1 below.
                    if (AppUtils.isAvilible(KaquanWebviewActivity.this, "com.tencent.mm")) {
                        WeChatShareUtil.getInstance(KaquanWebviewActivity.this).sharePic(bitmap, 0);
                    } else {
                        ToastUtils.showLong("您需要安装微信客户端");
                    }
                }

                @Override
                public void onPYQClick(Bitmap bitmap) {
                    if (AppUtils.isAvilible(KaquanWebviewActivity.this, "com.tencent.mm")) {
                        WeChatShareUtil.getInstance(KaquanWebviewActivity.this).sharePic(bitmap, 1);
                    } else {
                        ToastUtils.showLong("您需要安装微信客户端");
                    }
                }

                @Override
                public void onClose() {
                    // Dismisses through the field, which points at the dialog created by the
                    // latest event.
                    shareWxDialog.dismiss();
                }

            }).show();
        } else {
            startActivity(LoginActivity.class);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (shareWxDialog != null) {
            shareWxDialog.dismiss();
        }
    }
}
