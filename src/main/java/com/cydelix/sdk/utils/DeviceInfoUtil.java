package com.cydelix.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cydelix.sdk.TangSDKWrapper;

/**
 * 设备与应用信息
 */
public class DeviceInfoUtil {

    /**
     * 应用版本名，取不到时为空串
     */
    public static String getPackageVersionName() {
        Context context = TangSDKWrapper.getInstance().getContext();
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 是否鸿蒙系统
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildEx.getMethod("getOsBrand").invoke(buildEx);
            return "harmony".equalsIgnoreCase(String.valueOf(osBrand));
        } catch (Throwable e) {
            return false;
        }
    }
}
