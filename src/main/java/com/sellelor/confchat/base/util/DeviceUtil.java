/*
 * Static helpers that query the device and the app's surroundings and launch system screens.
 * Queries cover call state, manufacturer, the foreground task, locale and language, camera
 * presence, network type, memory, screen size, storage paths and free space. Several of them check
 * a permission or a null input first and return a neutral value such as false, 0, -1 or an empty
 * map. Actions put text or an image URI on the clipboard, vibrate, dial, open settings and install
 * an APK, and the last two fall back or ask for permission when the first route fails. Many
 * helpers take the application Context from ChatSdk.getApp2() instead of a parameter.
 * getDeviceInfoText builds on getDeviceInfo, which builds on getAppMemoryClass and
 * getAppPrivateMemory, and the storage checks build on getAvailableStorageBytes.
 */
package com.sellelor.confchat.base.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;
import com.sellelor.common.utils.file.FileManager;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.PermissionChecker;
import com.sellelor.confchat.base.log.LogUtil;

import androidx.core.content.ContextCompat;

import app.common2.AppConstants;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.util2.FileUtil2;
import app.util2.PermissionUtil;
import app.util2.StringUtils2;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DeviceUtil {
    /**
     * Shared tag for this class's log calls; the install permission callback reads it through
     * getLogTag.
     */
    private static String logTag = "DeviceUtil";

    private static final List<String> presetValues = new ArrayList<String>() {
        {
            add("9774d56d682e549c");
            add("0123456789abcdef");
        }
    };

    /**
     * try to check whether in call state which from GSM or CDMA network<br>
     * need permission: android.permission.READ_PHONE_STATE
     *
     * @param context
     * @return true if in call state, otherwise return false
     */
    public static boolean isInCall(Context context) {
        if (!PermissionChecker.INSTANCE.hasPhoneStatePermission(context)) {
            // should obtain <uses-permission
            // android:name="android.permission.READ_PHONE_STATE" />
            return false;
        }
        boolean isInCall = false;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Both off-hook (a call active or dialing) and ringing count as in call, so only the idle
        // state yields false.
        if (TelephonyManager.CALL_STATE_OFFHOOK == telephonyManager.getCallState()
                || TelephonyManager.CALL_STATE_RINGING == telephonyManager.getCallState()) {
            isInCall = true;
        }

        return isInCall;
    }

    /**
     * 判断当前是否是特定的设备制造厂商
     *
     * @param manufacturer 设备制造厂商
     * @return
     */
    public static boolean isManufacturer(String manufacturer) {
        // Null or blank input returns false before any comparison, and the comparison ignores
        // case, so a lower-case name matches a capitalised MANUFACTURER value.
        if (StringUtils2.isNullOrBlank(manufacturer)) {
            return false;
        }
        return android.os.Build.MANUFACTURER.equalsIgnoreCase(manufacturer);
    }

    @SuppressWarnings("deprecation")
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        // Only the single topmost task is fetched; the app counts as foreground when that task's
        // top activity belongs to this package, and an empty list gives false.
        List<ActivityManager.RunningTaskInfo> appTasks = activityManager.getRunningTasks(1);
        if (appTasks.size() > 0 && packageName.equals(appTasks.get(0).topActivity.getPackageName())) {
            return true;
        }
        return false;
    }

    public static boolean isChineseLocale(Context context) {
        String language = context.getResources().getConfiguration().locale.getLanguage();
        // Uses endsWith rather than equals, so any language code ending in "zh" counts: "zh" gives
        // true, "en" gives false.
        return language.endsWith("zh");
    }

    public static void openNetworkSettings(Context context) {
        // If no activity handles the wireless settings intent, startActivity throws and the
        // general settings screen is tried instead; a second failure is only logged.
        try {
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.debugFormat(logTag, " startNetworkSettings-> start Network Settings failed!");
            try {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                context.startActivity(intent);
            } catch (Exception ex) {
                LogUtil.debugFormat(logTag, " startNetworkSettings-> start Settings failed!");
            }
        }
    }

    public static void vibrate2(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern {0, ms} waits zero milliseconds and then vibrates for ms, and repeat index
        // -1 plays it once, so 200 gives a single 200 ms buzz.
        vibrator.vibrate(new long[]{0, milliseconds}, -1);
    }

    /**
     * Puts the image file on the clipboard as a URI clip.
     */
    public static void copyImageToClipboard(String path) {
        Context context = ChatSdk.getApp2();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The authority must match a FileProvider registered under packageName +
        // ".FileReceiveActivity.fileprovider"; getUriForFile throws IllegalArgumentException for a
        // path outside that provider's configured roots.
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileReceiveActivity.fileprovider", new java.io.File(path));
        clipboard.setPrimaryClip(android.content.ClipData.newUri(context.getContentResolver(), "image", contentUri));
    }

    static String getLogTag() {
        return logTag;
    }

    /**
     * Returns false without camera permission before touching any hardware. Otherwise it checks
     * the system camera feature and then proves access by opening the default camera; an exception
     * on open, such as the camera being in use, yields false.
     */
    public static boolean hasCamera() {
        if (!PermissionUtil.hasCameraPermission()) {
            return false;
        }
        boolean result = true;
        Camera camera = null;
        try {
            if (!ChatSdk.getApp2().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                LogUtil.debugFormat(logTag, "has not camera service");
                return false;
            }

            camera = Camera.open();
        } catch (Exception e) {
            LogUtil.debugFormat(logTag, "Open back-facing camera error: " + e.getMessage());
            result = false;
        } finally {
            // The finally block runs on every path, including the early return when the feature is
            // absent, where camera is still null and nothing is released.
            if (camera != null) {
                camera.release();
            }
        }
        return result;
    }

    /**
     * 获取设备信息
     *
     * @param context
     * @return
     */
    public static Map<String, String> getDeviceInfo(Context context) {
        // A null context yields an empty map, never null.
        Map<String, String> infos = new HashMap<String, String>();
        if (context == null) {
            return infos;
        }
        try {
            PackageManager pm = context.getPackageManager();
            // Version name, version code and both memory figures are added only when the package
            // lookup succeeds; a lookup failure is logged and collection continues with the Build
            // fields.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing versionName is stored as the literal string "null" so the map holds no
                // null values.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
                // Units are appended as text, memory class in megabytes and private dirty memory
                // in kilobytes, giving values such as "256MB" and "18432KB".
                infos.put("appMemory", getAppMemoryClass(context) + "MB");
                infos.put("currentMemory", getAppPrivateMemory(context) + "KB");
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(logTag, "an error occured when collect package info", e);
        }
        // Build 静态字段
        Field[] fields = Build.class.getDeclaredFields();

        Field field = null;
        // Each declared field of Build is read reflectively and stored under its own field name.
        for (int i = 0; i < fields.length; i++) {
            field = fields[i];
            try {
                field.setAccessible(true);
                String name = field.getName();
                // get(null) works because these fields are static; a field holding null makes
                // toString throw, and the catch below logs it and skips only that field.
                String value = field.get(null).toString();
                infos.put(name, value);
            } catch (Exception e) {
                Log.e(logTag, "an error occured when collect crash info", e);
            }
        }
        return infos;
    }

    public static String getDeviceInfoText(Context context) {
        Map<String, String> infos = getDeviceInfo(context);
        // Emits one key=value line per entry in HashMap iteration order, which is not a defined
        // order.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : infos.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }
        infos.clear();

        return sb.toString();
    }

    public static float dpToPx(float dp) {
        // Multiplies by the app's display density without rounding: at density 2.0, 16 dp gives
        // 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ChatSdk.getApp2().getResources().getDisplayMetrics());
    }

    @SuppressWarnings("deprecation")
    public static void copyToClipboard(final String text) {
        // Null or empty text is ignored, so the current clipboard contents stay untouched.
        if (!TextUtils.isEmpty(text)) {
            final ClipboardManager clipboard = (ClipboardManager) ChatSdk.getApp2().getSystemService(Context.CLIPBOARD_SERVICE);
            // setText is the deprecated plain-text clipboard API, hence the suppression on this
            // method.
            clipboard.setText(text);
        }
    }

    public static void dialPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Dp转Px
     *
     * @param context
     * @param dpValue
     * @return
     */
    public static int dpToPixels(Context context, float dpValue) {
        float out = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dpValue * out + 0.5f);
    }

    /**
     * 获取外部储存路径
     */
    public static String getExternalStoragePath() {
        String storagePath = null;
        // Prefers the FileManager app directory with a trailing slash. If it is null, blank or
        // absent on disk, AppConstants.appDirPath is used as it stands, with no slash added.
        try {
            File file = FileManager.INSTANCE.getAppDir();
            if (file != null)
                storagePath = file.getAbsolutePath();
            if ((storagePath == null) || ("".equals(storagePath.trim())) || (!FileUtil2.fileExists(storagePath))) {
                //un correct storage path
                storagePath = AppConstants.appDirPath;
            } else if (!storagePath.endsWith("/"))    // add "/" if necessary
                storagePath = storagePath + "/";

        } catch (Exception e) {
            // If anything above throws, the app's external files directory is used instead, and
            // the result is null when that directory is unavailable.
            File file = Utils.getApp().getExternalFilesDir(null);
            storagePath = null;
            if (file != null)
                storagePath = file.getAbsolutePath();

            if ((storagePath != null) && (!storagePath.endsWith("/")))    // add "/" if necessary
                storagePath = storagePath + "/";
        }

        LogUtil.debugFormat(logTag, "getExternalStorage->externalPath = %s", storagePath);
        return storagePath;
    }

    public static String getInternalFilesPath() {
        File internalFiles = ChatSdk.getApp2().getFilesDir();
        // When the system files directory is null or missing, a "files" folder under the app data
        // directory from getInternalStoragePath is built and created.
        if (internalFiles == null || !internalFiles.exists()) {
            internalFiles = new File(getInternalStoragePath(), "files");
            if (!internalFiles.exists()) {
                internalFiles.mkdirs();
            }
        }

        String filesPath = internalFiles.getAbsolutePath();
        // A trailing slash is always appended, so a files directory at /data/user/0/pkg/files is
        // returned as /data/user/0/pkg/files/.
        if (!filesPath.endsWith("/")) {
            filesPath += "/";
        }
        return filesPath;
    }

    /**
     * 获取App内部存储路径
     */
    public static String getInternalStoragePath() {
        String storagePath = ChatSdk.getApp2().getApplicationInfo().dataDir;
        // Logged before validation, so the log shows the raw dataDir; a null or blank value falls
        // back to AppConstants.dataDirPath, and a non-blank value gets a trailing slash.
        LogUtil.debugFormat(logTag, "getInternalStorage->internalPath = %s", storagePath);
        if ((storagePath == null) || ("".equals(storagePath.trim()))) {
            //un correct storage path
            storagePath = AppConstants.dataDirPath;
        } else if (!storagePath.endsWith("/"))    // add "/" if necessary
            storagePath = storagePath + "/";

        return storagePath;
    }

    /**
     * 获取当前APP系统语言
     */
    public static String getLanguage(Context context) {
        // Reads the locale from the resources' configuration and returns "" when it is null.
        Locale l = context.getResources().getConfiguration().locale;
        if (null != l) {
            return l.getLanguage();
        } else {
            return "";
        }
    }

    public static int getAppMemoryClass(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass is the per-app heap limit in megabytes, for example 256.
        return am.getMemoryClass();
    }

    /**
     * @param maxSizeRatio memory usage max size ratio (like, 1/8)
     * @return
     */
    public static int getMemorySize(Context ctx, float maxSizeRatio) {
        // Converts a fraction of the heap class to bytes: 0.125 × 256 × 1024 × 1024 = 33,554,432.
        // Math.round on a float returns an int and clamps results beyond Integer.MAX_VALUE.
        int maxSize = Math.round(maxSizeRatio * getAppMemoryClass(ctx) * 1024f * 1024f);
        return maxSize;
    }

    /**
     * Returns a coarse code: 1 for Wi-Fi, 4 for LTE, 3 for 3G-class types, 2 for 2G-class types
     * and 0 otherwise. The 0 also covers missing permission, no telephony service and any type not
     * listed in the switch. Wi-Fi is checked first, so a device on both Wi-Fi and mobile data
     * reports 1.
     */
    public static int getNetworkType(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean hasNetworkStatePermission = ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_NETWORK_STATE)
                == PackageManager.PERMISSION_GRANTED;

        if (!hasNetworkStatePermission) {
            return 0;
        }

        if (null != cm) {
            // From API 23 the active network's capabilities are checked for Wi-Fi transport; older
            // versions query the Wi-Fi NetworkInfo directly, where a connecting state also counts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                    if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return 1;
                    }
                }
            } else {
                final NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifi != null && wifi.isConnectedOrConnecting()) {
                    return 1;
                }
            }
        }

        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return 0;
        }
        // From API 30 getNetworkType requires READ_PHONE_STATE, so without it the method returns 0
        // instead of making the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && !PermissionChecker.INSTANCE.hasPhoneStatePermission(ctx)) {
            return 0;
        }

        int networkType = tm.getNetworkType();
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_LTE:  // 4G 3GPP
                LogUtil.infoFormat(logTag, "getNetWorkType ==4G===subType:" + networkType);
                return 4;
            case TelephonyManager.NETWORK_TYPE_HSDPA: // 3G
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP: // 3.5GGPP
            case TelephonyManager.NETWORK_TYPE_HSUPA: // 3G
            case TelephonyManager.NETWORK_TYPE_UMTS: // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_0: // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_A: // 3G
            case TelephonyManager.NETWORK_TYPE_EVDO_B: // 3G
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                LogUtil.infoFormat(logTag, "getNetWorkType ==3G===subType:" + networkType);
                return 3;
            // cdma（2g）与2g不做区分
            case TelephonyManager.NETWORK_TYPE_CDMA: // 2G
            case TelephonyManager.NETWORK_TYPE_GPRS: // 2G
            case TelephonyManager.NETWORK_TYPE_EDGE: // 2G
            case TelephonyManager.NETWORK_TYPE_IDEN: // 2G 集群系统
            case TelephonyManager.NETWORK_TYPE_1xRTT: // 2.5G
                LogUtil.infoFormat(logTag, "getNetWorkType ==2G===subType:" + networkType);
                return 2;
            default:
                LogUtil.infoFormat(logTag, "getNetWorkType ==offline===subType:" + networkType);
                return 0;
        }
    }

    /**
     * 获取当前应用程序的私有使用内存
     */
    public static int getAppPrivateMemory(Context ctx) {
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks up this process by its pid; the one-element array yields one MemoryInfo, whose
        // dalvikPrivateDirty is measured in kilobytes.
        return activityManager.getProcessMemoryInfo(new int[]{android.os.Process.myPid()})[0].dalvikPrivateDirty;
    }

    /**
     * get the android sdk version
     *
     * @return
     */
    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static int getScreenHeight(Activity act) {
        // A null activity returns 0; otherwise the default display's metrics give the height in
        // pixels.
        if (act == null) {
            return 0;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Activity act) {
        // Same null handling as getScreenHeight, returning the width in pixels.
        if (act == null) {
            return 0;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        act.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static boolean hasEnoughStorage(final String filePath) {
        long availableSize = getAvailableStorageBytes(new File(filePath));
        // Uses a fixed threshold of 1024 × 1024 = 1,048,576 bytes; a reading of 0 or the -1 error
        // value from getAvailableStorageBytes gives false.
        if (availableSize <= 0) return false;
        return availableSize >= 1024 * 1024;
    }

    /**
     * 用来判断sdcard是否被占满
     *
     * @param filePath 文件路径
     * @param minSize  小于这个大小则说明磁盘剩余空间不够
     * @return 如果sdcard可用空间大于minSize ，返回true；小于minSize ，返回false
     */
    public static boolean hasStorageAtLeast(final String filePath, final long minSize) {
        long availableSize = getAvailableStorageBytes(new File(filePath));
        // Same rule with the caller's threshold, so a non-positive reading returns false even when
        // minSize is 0 or negative.
        if (availableSize <= 0) return false;
        return availableSize >= minSize;
    }

    public static long getAvailableStorageBytes(final File file) {
        long availableStorageSize;
        try {
            // Free space is block size × available blocks, for example 4096 × 250,000 =
            // 1,024,000,000 bytes; because blockSize is a long, the product is computed in long.
            // Any exception, such as a path StatFs cannot read, returns -1.
            StatFs stat = new StatFs(file.getPath());
            long blockSize = stat.getBlockSize(); // unit of size: byte
            int availableBlocks = stat.getAvailableBlocks();
            availableStorageSize = blockSize * availableBlocks;
        } catch (Exception e) {
            Log.e(logTag, "获取 sdcard 缓存大小 出错，请查看AndroidManifest.xml 是否添加了sdcard的访问权限");
            e.printStackTrace();
            return -1;
        }
        return availableStorageSize;
    }

    public static boolean hasStoragePermission() {
        return PermissionChecker.INSTANCE.hasStoragePermission(Utils.getApp());
    }

    public static void installApk(Context ctx, String apkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 the APK is shared as a FileProvider content URI, with read access granted to
        // the installer; older versions pass a file URI. FLAG_ACTIVITY_NEW_TASK lets a
        // non-Activity context start the installer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(ChatSdk.getApp2(), ctx.getPackageName() + ".FileReceiveActivity.fileprovider", new File(apkPath));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 26 installing requires the install-unknown-apps grant. If it is already
        // allowed, the installer starts at once. Otherwise ctx is cast to Activity for
        // RxPermissions, so ctx must be an Activity on that path or the cast throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //允许安装,那直接安装apk
            if (ctx.getPackageManager().canRequestPackageInstalls()) {
                ctx.startActivity(intent);
            } else {
                RxPermissions requester = new RxPermissions((Activity) ctx);
                requester.request(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // A granted request starts the prepared install intent; a refusal
                                // opens the unknown-sources settings screen for this app instead.
                                if (aBoolean) {
                                    LogUtil.infoFormat(getLogTag(), "installUpgrade -> success to request install packages permission");
                                    ctx.startActivity(intent);
                                } else {
                                    Intent mIntent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                                    ctx.startActivity(mIntent);
                                    LogUtil.warnFormat(getLogTag(), "installUpgrade -> failed to request install packages permission!");
                                }
                            }
                        });
            }
        } else {
            ctx.startActivity(intent);
        }
    }

    public static boolean isSimplifiedChinese(Context context) {
        Locale l;
        // From API 26 the DISPLAY category default is read. The check needs both language "zh" and
        // country "CN", so a zh-TW locale gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            l = Locale.getDefault(Locale.Category.DISPLAY);
        } else {
            l = Locale.getDefault();
        }
        return null != l && ("zh".equalsIgnoreCase(l.getLanguage()) && "CN".equalsIgnoreCase(l.getCountry()));
    }

    public static boolean isEnglish(Context context) {
        // Compares the exact language code, so English from any region, such as en-US or en-GB,
        // matches.
        return "en".equals(DeviceUtil.getLanguage(context));
    }
}
