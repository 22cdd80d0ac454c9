package com.sellelor.log.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtil {

    /**
     * The app's version name, or "" when the package manager does not know it.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
