/*
 * Sets the app's launcher badge count through manufacturer-specific channels. addAppBadge is the
 * entry point: it returns early unless the device reports xiaomi, samsung or huawei, then hands
 * the count as text to addNumShortCut. That method parses the text back and routes by
 * manufacturer: a broadcast for samsung or lge, a launcher content-provider call for huawei, and a
 * different broadcast for vivo. Each path clamps the count to 0..99, and the samsung and huawei
 * paths first look up this app's launcher activity class name.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;

import java.util.List;

public class AppShortCutUtil {

    /**
     * Parses num with Integer.valueOf, so non-numeric text throws NumberFormatException, which
     * addAppBadge catches and logs; a manufacturer with no branch here gets no action at all.
     */
    private static void addNumShortCut(Context context, String num) {
        LogUtil.infoFormat("AppShortCutUtil", "addNumShortCut->manufacturer=%s, num = %s",
            Build.MANUFACTURER, num);
        if (DeviceUtil.isManufacturer("samsung")
            || DeviceUtil.isManufacturer("lge")) {
            addSamsungShortCut(context, Integer.valueOf(num));
        } else if (DeviceUtil.isManufacturer("huawei")) {
            addHuaweiShortCut(context, Integer.valueOf(num));
        } else if (DeviceUtil.isManufacturer("vivo")) {
            addVivoShortCut(context, Integer.valueOf(num));
        }
    }

    /**
     * Bounds the count to 0..99, for example -5 becomes 0, 150 becomes 99 and 42 stays 42.
     */
    private static int clampBadgeNum(int badgeNum) {
        return Math.min(Math.max(badgeNum, 0), 99);
    }

    /**
     * Queries every activity that handles MAIN with the LAUNCHER category and returns the name of
     * the first one whose package matches this app, compared case-insensitively; returns null when
     * none matches or the query throws.
     */
    private static String getLauncherClassName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent queryIntent = new Intent(Intent.ACTION_MAIN);
        queryIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(queryIntent, 0);
            for (ResolveInfo resolveInfo : resolveInfos) {
                if (resolveInfo.activityInfo.applicationInfo.packageName.equalsIgnoreCase(
                    context.getPackageName())) {
                    return resolveInfo.activityInfo.name;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Does nothing when no launcher class is found; otherwise passes package, class and the
     * clamped count to the launcher's content provider via its change_badge call, and lets any
     * exception from that call reach the caller.
     */
    public static void addHuaweiShortCut(Context context, int badgeNum) {
        String launcherClassName = getLauncherClassName(context);
        if (launcherClassName == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("package", context.getPackageName());
        extras.putString("class", launcherClassName);
        extras.putInt("badgenumber", clampBadgeNum(badgeNum));
        context.getContentResolver().call(
            Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge",
            null, extras);
    }

    private static boolean isBadgeSupported() {
        return DeviceUtil.isManufacturer("xiaomi")
            || DeviceUtil.isManufacturer("samsung")
            || DeviceUtil.isManufacturer("huawei");
    }

    /**
     * Clamps the count, logs and returns if the launcher class is unknown, and otherwise
     * broadcasts BADGE_COUNT_UPDATE carrying the count, package name and launcher class name.
     */
    private static void addSamsungShortCut(Context context, int num) {
        num = clampBadgeNum(num);
        String launcherClassName = getLauncherClassName(context);
        if (null == launcherClassName) {
            LogUtil.errorFormat("AppShortCutUtil", "samsungShortCut launcherName is null");
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", num);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }

    /**
     * Any exception from the routing below, including a bad number format or a failing provider
     * call, is caught and logged here, so callers never see it.
     */
    public static void addAppBadge(Context context, int badgeNum) {
        if (!isBadgeSupported()) {
            LogUtil.errorFormat("AppShortCutUtil", "don't support manufacture badge");
            return;
        }
        try {
            addNumShortCut(context, String.valueOf(badgeNum));
        } catch (Exception e) {
            LogUtil.errorFormat("AppShortCutUtil", "add AppBadge exception: " + e);
        }
    }

    /**
     * Takes the class name from this package's launch intent component rather than querying
     * launcher activities, so it is null when the package has no launch intent or the intent has
     * no component.
     */
    private static void addVivoShortCut(Context context, int num) {
        Intent intent =
            context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String className = null;
        if (intent != null && intent.getComponent() != null) {
            className = intent.getComponent().getClassName();
        }
         num = clampBadgeNum(num);
       // With no class name the method only logs and sends nothing.
       if (null == className) {
            LogUtil.errorFormat("AppShortCutUtil", "vivoShortCut launcherName is null");
        } else {
            Intent shortcutIntent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
            shortcutIntent.putExtra("packageName", context.getPackageName());
            shortcutIntent.putExtra("className", className);
            shortcutIntent.putExtra("notificationNum", num);
            shortcutIntent.addFlags(16777216);
            context.sendBroadcast(shortcutIntent);
            return;
        }
    }
}
