/*
 * Wraps small Android calls used across the app: device and package info, launching other apps,
 * the store or the dialer, hiding the keyboard, Base64 images, and input checks for phone numbers
 * and passwords. Each method is stateless and works only on its arguments. The phone checks are
 * split so a form can report a bad prefix and a bad length separately; together they match the
 * same strings isPhoneNumber accepts.
 */
package com.nordador.kaminshenghuo.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;

/**
 * 应用、设备与输入校验相关工具
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives "" instead of an exception, so callers such as the request
            // header always get a string.
            return "";
        }
    }

    /**
     * 读取 AndroidManifest 中 application 的 meta-data
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The result is null when the manifest has no meta-data block or lacks the key.
            // String.valueOf turns non-string values, such as an integer entry, into their text.
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 是否安装了指定包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        // A null or empty package name returns false without asking the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Any package found, even one without a launcher activity, counts as installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开指定包名的应用
     */
    public static void startAppByPkgName(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            // NEW_TASK is added because the context may not be an Activity; when the package has
            // no launch intent the call silently does nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转应用市场的应用详情页
     *
     * @param appPkg    应用包名
     * @param marketPkg 应用市场包名，为空时由系统选择
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        if (TextUtils.isEmpty(appPkg)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the intent, the user gets a toast and nothing is thrown.
            ToastUtils.showShort("未找到应用市场");
        }
    }

    /**
     * 拨打电话（打开拨号界面）
     */
    public static void callDial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context needs NEW_TASK; ACTION_DIAL only fills
        // the dialer and needs no call permission.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view stands in when nothing has focus, so a window token is still
            // available to close the keyboard.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any alpha channel, so transparent areas do not survive the
        // round trip.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // NO_WRAP keeps the output on one line with no newline every 76 characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 11 位、以 1 开头的手机号
     */
    public static boolean isPhoneNumber(String phone) {
        // For example "13800000000" passes, while the 10-digit "1380000000" and "23800000000"
        // fail.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /**
     * 手机号格式：全为数字且以 1 开头
     */
    public static boolean getihoneInputType(String phone) {
        // No length check here: "1" passes and "" fails. This plus getLength equals isPhoneNumber.
        return phone != null && phone.matches("^1\\d*$");
    }

    /**
     * 手机号长度为 11 位
     */
    public static boolean getLength(String phone) {
        // Counts chars, so any 11 characters pass, including letters.
        return phone != null && phone.length() == 11;
    }

    /**
     * 密码由数字和字母组成（两者都要有）
     */
    public static boolean getPasswordType(String password) {
        // The two lookaheads require at least one digit and one letter, and the body allows only
        // ASCII letters and digits: "abc123" passes, "abcdef" and "abc_12" fail.
        return password != null && password.matches("^(?=.*\\d)(?=.*[a-zA-Z])[a-zA-Z0-9]+$");
    }

    /**
     * 密码 6 位以上
     */
    public static boolean getPasswordLength(String password) {
        // Only the length is checked: "aaaaaa" passes here but fails getPasswordType.
        return password != null && password.length() >= 6;
    }
}
