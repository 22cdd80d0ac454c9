/*
 * Static helpers that read device and app details through the LoginSdk application context: the
 * app version name, the system Android ID, a saved client id, and whether the locale is simplified
 * Chinese. The no-argument getAndroidID first reads the id saved in PreferenceManager. Only when
 * that is empty does it query Settings.Secure, fall back to a random UUID if the value fails
 * isValidAndroidId, and save the result so later calls return the same id.
 */
package com.sellelor.sdk.login.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.sdk.LoginSdk;
import com.sellelor.sdk.login.resp.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class DeviceUtil {

    private static final String TAG = "DeviceUtil";
    /**
     * isValidAndroidId compares these entries against the lower-cased id, so they must be written
     * in lower case.
     */
    private static final List<String> mInvalidAndroidId = new ArrayList<String>() {{
        add("9774d56d682e549c");
        add("0123456789abcdef");
    }};

    public static Context getContext() {
        return LoginSdk.INSTANCE.getAppContext();
    }

    /**
     * 获取当前客户端的版本名称
     */
    public static String getClientVersionName() {
        // Returns this empty string when the package lookup throws; the exception is only logged.
        String versionName = "";
        try {
            PackageManager pm = getContext().getPackageManager();
            PackageInfo pInfo = pm.getPackageInfo(getContext().getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (Exception e) {
            LogUtil.e(TAG, "getClientVersionName->exception", e);
        }
        return versionName;
    }


    public static String getAndroidID(Context context) {
        String androidID = "";
        try {
            androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            LogUtil.i(TAG, "getAndroidID -> " + androidID);
        } catch (Exception e) {
            LogUtil.w(TAG, "getAndroidID -> " + e);
        }
        return androidID;
    }

    /*
     * 优先获取本地存储的clientId
     * 如果本地不存在，按照优先级：  Settings.Secure.ANDROID_ID  -> randomUUID.toString()
     */
    public static String getAndroidID() {
        // A non-empty saved id is returned as it is and is not checked again.
        String clientId = PreferenceManager.INSTANCE.getString("sp_key_client_id");
        if (TextUtils.isEmpty(clientId)) {
            clientId = getAndroidID(getContext());
            if (!isValidAndroidId(clientId)) {
                // Example: if ANDROID_ID reads "0123456789ABCDEF", it lower-cases to a listed
                // entry, so a UUID is used instead.
                clientId = UUID.randomUUID().toString();
            }
            // Saving here means the UUID fallback is generated once and then reused.
            PreferenceManager.INSTANCE.setString("sp_key_client_id", clientId);
        }
        return clientId;
    }

    public static boolean isValidAndroidId(String androidId) {
        // A null or empty id counts as invalid.
        if (TextUtils.isEmpty(androidId)) {
            return false;
        } else {
            String id = androidId.toLowerCase();
            return !mInvalidAndroidId.contains(id);
        }
    }

    /*
       判断用户设置简体中文
     */
    public static boolean isZh(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.toString();
        // Compares by string prefix against "zh_CN", so "zh_CN" matches while "zh_TW" or a bare
        // "zh" does not.
        return language.startsWith(Locale.SIMPLIFIED_CHINESE.toString());
    }
}
