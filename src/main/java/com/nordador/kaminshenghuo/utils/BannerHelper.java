/*
 * Turns a click on a banner, card theme or function-menu item into navigation. jump first offers
 * the jump_type to openScreen, which maps known tags to screens. If the tag is unknown, jump opens
 * an http(s) parameter in the in-app web view. Function-menu items get one extra first pass, where
 * their tags go through openScreen before jump_type is tried. The helper keeps no state, so the
 * single instance is just a shared entry point.
 */
package com.nordador.kaminshenghuo.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.CardThemeBean;
import com.nordador.kaminshenghuo.enety.FunctionMenuBean;
import com.nordador.kaminshenghuo.ui.allCreditCard.AllCreditCardActivity;
import com.nordador.kaminshenghuo.ui.find.giftconvert.GiftConvertActivity;
import com.nordador.kaminshenghuo.ui.find.hui_shuaka.HuiCardActivity;
import com.nordador.kaminshenghuo.ui.find.mileage.MileageConvertActivity;
import com.nordador.kaminshenghuo.ui.find.outside.OutsideActivity;
import com.nordador.kaminshenghuo.ui.find.theme_plaza.ThemePlazaActivity;
import com.nordador.kaminshenghuo.ui.find.virtual_convert.VirtualConvertActivity;
import com.nordador.kaminshenghuo.ui.kabimall.KabiMallActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.ui.webview.WaimaiWebviewActivity;

/**
 * 轮播图、广告位、功能菜单的点击跳转。
 * 跳转类型（jump_type，菜单为 tags）是 app 内页面的标识时打开对应页面；
 * 否则参数（parameter）是网址时用内置网页打开。
 */
public class BannerHelper {

    /**
     * volatile makes the double-checked lock in getInstance safe.
     */
    private static volatile BannerHelper instance;

    private BannerHelper() {
    }

    public static BannerHelper getInstance() {
        if (instance == null) {
            synchronized (BannerHelper.class) {
                if (instance == null) {
                    instance = new BannerHelper();
                }
            }
        }
        return instance;
    }

    public void dealBanner(BannerBean bean, Activity activity) {
        jump(bean.getJump_type(), bean.getParameter(), activity);
    }

    public void dealBanner(CardThemeBean bean, Activity activity) {
        jump(bean.getJump_type(), bean.getParameter(), activity);
    }

    public void dealBanner(FunctionMenuBean bean, Activity activity) {
        functionMenuJump(bean, activity);
    }

    /**
     * 功能菜单：先按 tags，再按 jump_type
     */
    public void functionMenuJump(FunctionMenuBean bean, Activity activity) {
        // Example: tags "" and jump_type "DAQUAN" fail on the first call, then the second call
        // inside jump opens AllCreditCardActivity.
        if (!openScreen(bean.getTags(), bean.getParameter(), activity)) {
            jump(bean.getJump_type(), bean.getParameter(), activity);
        }
    }

    /**
     * 用手机浏览器打开网址
     */
    public void jumpBrowser(String url, Activity activity) {
        try {
            // Unlike jump, this always leaves the app for an external browser.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到浏览器");
        }
    }

    private void jump(String type, String parameter, Activity activity) {
        // A recognised type wins even if the parameter is a URL.
        if (activity == null || openScreen(type, parameter, activity)) {
            return;
        }
        if (!TextUtils.isEmpty(parameter) && parameter.trim().toLowerCase().startsWith("http")) {
            Intent intent = new Intent(activity, CommonWebviewActivity.class);
            // The trimmed URL is passed, not the raw parameter.
            intent.putExtra("content_url", parameter.trim());
            activity.startActivity(intent);
        }
    }

    /**
     * 按 app 内页面标识打开页面
     *
     * @return 是否认识这个标识
     */
    private boolean openScreen(String type, String parameter, Activity activity) {
        if (activity == null || TextUtils.isEmpty(type)) {
            return false;
        }
        Class<?> target;
        // Matching is case-sensitive: "daqian"-style lowercase variants of the upper-case tags
        // fall to default. Only "daodian" and "hongbao" are lower case.
        switch (type) {
            case "DAQUAN"://信用卡大全
                target = AllCreditCardActivity.class;
                break;
            case "XUEYUAN"://卡民学院
                target = ThemePlazaActivity.class;
                break;
            case "JIFEN"://卡币商城
                target = KabiMallActivity.class;
                break;
            // Pairs of tags that fall through share one target screen.
            case "YINGHANG":
            case "SHUAKA"://刷卡优惠
                target = HuiCardActivity.class;
                break;
            case "YOULI":
            case "BANK"://银行有礼
                target = GiftConvertActivity.class;
                break;
            case "JIFENDUIHUAN":
            case "DUIHUAN"://积分兑换
                target = VirtualConvertActivity.class;
                break;
            case "JINGWAI"://境外
                target = OutsideActivity.class;
                break;
            case "LICHENG"://里程
                target = MileageConvertActivity.class;
                break;
            case "daodian":
            case "hongbao"://美团外卖网页（到店、红包底栏）
                // Without a URL these two tags are treated as unknown, so jump then finds an empty
                // parameter and nothing opens.
                if (TextUtils.isEmpty(parameter)) {
                    return false;
                }
                Intent waimai = new Intent(activity, WaimaiWebviewActivity.class);
                waimai.putExtra("content_url", parameter);
                // The tag itself goes along so the web page screen can tell which of the two
                // entries opened it.
                waimai.putExtra("bottom_type", type);
                activity.startActivity(waimai);
                return true;
            default:
                // Returning false is what lets callers fall back to jump_type or to the URL check.
                return false;
        }
        // Reached only by the case branches that set target and break.
        activity.startActivity(new Intent(activity, target));
        return true;
    }
}
