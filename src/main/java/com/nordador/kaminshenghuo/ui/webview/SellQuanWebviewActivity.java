/*
 * Extends the shared web view screen with an orders link in the right title and a share dialog
 * driven by bus events. getIntent(Intent) stores sell_type, and the title click handler reads it
 * later to pick one of three order pages, each opened in a plain CommonWebviewActivity. A
 * WebviewKaquanShareEvent delivered on the main thread is parsed from JSON into a share bean and
 * shown in a ShareWxDialog. The dialog is kept in a field so onDestroy can dismiss it.
 */
package com.nordador.kaminshenghuo.ui.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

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

public class SellQuanWebviewActivity extends CommonWebviewActivity {
    /**
     * Any value other than 1 or 2, including the default of -1, falls through to the phone-based
     * order page.
     */
    private int sell_type;

    @Override
    protected boolean useEventBus() {
        // Opting in to the event bus is what the @Subscribe method below depends on.
        return true;
    }

    @Override
    protected void getIntent(Intent intent) {
        super.getIntent(intent);
        sell_type = intent.getIntExtra("sell_type", -1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bannerUrl is taken from the content_url extra only after super.onCreate has run, and is
        // null if the extra is absent.
        bannerUrl = getIntent().getStringExtra("content_url");

        tv_right_title.setVisibility(View.VISIBLE);
        tv_right_title.setText("订单");

        tv_right_title.setTextColor(getResources().getColor(R.color.blue00A4EF));
        tv_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked on every click, so logging in after the screen opens is picked
                // up without recreating it.
                if (Userutils.isLogin()) {
                    // sell_type picks which order page is opened
                    if (sell_type == 1) {
                        Intent intent = new Intent(SellQuanWebviewActivity.this, CommonWebviewActivity.class);
                        // Example: sell_type 1 with user id 42 opens the maOrder page with
                        // userId=42 appended.
                        intent.putExtra("content_url", "https://shop.example/kqh5/#/maOrder?userId=" + Userutils.getUser_id());
                        startActivity(intent);
                    } else if (sell_type == 2) {
                        Intent intent = new Intent(SellQuanWebviewActivity.this, CommonWebviewActivity.class);
                        intent.putExtra("content_url", "https://shop.example/kqh5/#/order?userId=" + Userutils.getUser_id());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SellQuanWebviewActivity.this, CommonWebviewActivity.class);
                        intent.putExtra("content_url", "https://shop.example/kqh5/#/orderSell?phone=" + Userutils.getUserPhone());
                        startActivity(intent);
                    }
                } else {
                    // When logged out the user is sent to login instead, and the order page is not
                    // opened afterwards.
                    startActivity(LoginActivity.class);
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(WebviewKaquanShareEvent webviewKaquanShareEvent) {
        // Login is checked before parsing, so a share event while logged out only opens the login
        // screen and its JSON is dropped.
        if (Userutils.isLogin()) {
            String json = webviewKaquanShareEvent.getJson();
            int type = webviewKaquanShareEvent.getType();
            Gson gson = new Gson();
            // Gson throws on malformed JSON, which stops the method before any dialog is created.
            KaquanShareJsonBean bean = gson.fromJson(json, KaquanShareJsonBean.class);
            // The integer type is passed to the dialog as a string. Each event builds a new dialog
            // and overwrites the field.
            shareWxDialog = new ShareWxDialog(SellQuanWebviewActivity.this, "" + type);
            shareWxDialog.setInfo(bean).setOnclickShareListener(new ShareWxDialog.OnclickShareListener() {
                @Override
                public void onWXClick(Bitmap bitmap) {
                    // If the WeChat package is not installed, a long toast asks the user to
                    // install the client and nothing is shared.
                    if (AppUtils.isAvilible(SellQuanWebviewActivity.this, "com.tencent.mm")) {
                        WeChatShareUtil.getInstance(SellQuanWebviewActivity.this).sharePic(bitmap, 0);
                    } else {
                        ToastUtils.showLong("您需要安装微信客户端");
                    }
                }

                @Override
                public void onPYQClick(Bitmap bitmap) {
                    if (AppUtils.isAvilible(SellQuanWebviewActivity.this, "com.tencent.mm")) {
                        // This is the same install check as the other button, but it passes 1 to
                        // sharePic instead of 0.
                        WeChatShareUtil.getInstance(SellQuanWebviewActivity.this).sharePic(bitmap, 1);
                    } else {
                        ToastUtils.showLong("您需要安装微信客户端");
                    }
                }

                @Override
                public void onClose() {
                    shareWxDialog.dismiss();
                }

            }).show();
        } else {
            startActivity(LoginActivity.class);
        }
    }


    /**
     * The field holds only the latest dialog, so onDestroy dismisses that one alone.
     */
    private ShareWxDialog shareWxDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is still null if no share event arrived while the user was logged in.
        if (shareWxDialog != null) {
            shareWxDialog.dismiss();
        }
    }
}
