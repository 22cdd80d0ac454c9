package com.cydelix.tangmeeting.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.cydelix.sdk.manager.TangService;
import com.cydelix.sdk.utils.DeviceInfoUtil;

import java.util.Locale;

/**
 * 系统与应用信息、浏览器与权限设置页跳转
 */
public class SystemUtils {

    /**
     * 应用版本名
     */
    public static String getAppVersion() {
        return DeviceInfoUtil.getPackageVersionName();
    }

    /**
     * 会议引擎版本号
     */
    public static String getGNetTangVersion() {
        return TangService.getInstance().getTangSdkVersion();
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static int getAppIcon(Context context) {
        return context.getApplicationInfo().icon;
    }

    /**
     * 机型与系统版本，例如 "Xiaomi MI 8, Android 10"
     */
    public static String getPhoneInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage();
    }

    public static boolean isZh(Context context) {
        return "zh".equals(getLanguage(context));
    }

    /**
     * 用浏览器打开链接，空链接不处理
     */
    public static void goBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开本应用的系统设置页，用户在此授予权限
     */
    public static void gotoPermissionEditPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
