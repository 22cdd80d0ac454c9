/*
 * Reads locale details and opens web links. getLanguage takes the language code from the Context's
 * configuration locale, and isEn compares against it. isChinese instead checks the JVM default
 * locale, so the two can disagree.
 */
package com.sellelor.loginsdk.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sellelor.common.baselib.util.LogUtil;

import java.util.Locale;

/**
 * 此类用于获取手机相关信息，如语言
 */
public class DeviceUtil {

    private static final String TAG = "DeviceUtil";

    /**
     * 获取系统语言 en,zh,....
     *
     * @param context Context
     */
    public static String getLanguage(Context context) {
        // A missing locale falls back to an empty string, so callers never get null. For example,
        // en_US yields en.
        Locale locale = context.getResources().getConfiguration().locale;
        String lang = "";
        if (locale != null) {
            lang = locale.getLanguage();
        }

        if (lang != null) {
            return lang;
        } else {
            return "";
        }
    }

    /**
     * @return boolean
     * @description 是否中国大陆区
     * zh_CN 中国大陆区
     * zh_TW、zh_HK 中国台湾、香港区
     */
    public static boolean isChinese() {
        // Matches the default locale's whole string, so zh_CN and zh_CN_#Hans pass while zh_TW,
        // zh_HK and plain zh do not.
        return Locale.getDefault().toString().contains("zh_CN");
    }

    /**
     * 判断是否是英文环境
     */
    public static boolean isEn(Context context) {
        return "en".equalsIgnoreCase(getLanguage(context));
    }

    /**
     * 用系统浏览器打开链接
     */
    public static void openLinkByBrowser(Context context, String url) {
        LogUtil.i(TAG, "openLinkByBrowser -> url = " + url);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.w(TAG, "openLinkByBrowser -> ", e);
        }
    }

}
