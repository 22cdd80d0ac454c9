/*
 * Collects app version, memory figures and every static field of android.os.Build into a string
 * map. It can also render that map as key=value lines. getDeviceInfoString calls getDeviceInfo,
 * which calls the two memory helpers. Each lookup step catches its own failures, so one bad entry
 * does not stop the rest.
 */
package app.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.util.Log;

import com.blankj.utilcode.util.i0_2;
import com.sellelor.onemeeting.MyApplication;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 获取设备信息的工具类
 */
public class DeviceUtil2 {

    /**
     * 获取设备信息
     */
    public static Map<String, String> getDeviceInfo(Context ctx) {
        Map<String, String> infos = new HashMap<String, String>();
        // A null context yields an empty map, returned before any Build fields are read.
        if (ctx == null) {
            return infos;
        }

        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing version name is stored as the text "null" rather than as a null value.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                infos.put("os_version", Build.VERSION.RELEASE);
                infos.put("os_sdk", Build.VERSION.SDK_INT + "");
                infos.put("versionName", versionName);
                infos.put("versionCode", versionCode);
                // Entries are put in order, so if the i0_2.a() cast or this call throws, the four
                // entries above stay in the map and the two memory entries below are skipped.
                infos.put("appBuildSerial", ((MyApplication) i0_2.a()).getAppBuildSerial());
                infos.put("appMemory", getMemoryClass2(ctx) + "MB");
                infos.put("currentMemory", getCurrentMemory(ctx) + "KB");
            }
        } catch (Exception e) {
            Log.e("DeviceUtil", "an error occured when collect package info", e);
        }
        // Runs whether or not the package lookup succeeded. Keys are Build's field names, and a
        // field whose value is null throws on toString, is logged and is left out.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                infos.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                Log.e("DeviceUtil", "an error occured when collect crash info", e);
            }
        }
        return infos;
    }

    /**
     * 获取基本信息
     */
    public static String getDeviceInfoString(Context ctx) {
        Map<String, String> map = getDeviceInfo(ctx);
        StringBuffer sb = new StringBuffer();
        sb.append("\n");
        Iterator<Map.Entry<String, String>> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }
        // The map is a fresh one built by getDeviceInfo, so clearing it affects no other caller.
        map.clear();
        return sb.toString();
    }


    /**
     * 应用可用的内存上限（MB）
     */
    public static int getMemoryClass2(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryClass reports the per-app heap limit in megabytes. ctx is not checked for null
        // here, so callers must pass a non-null context.
        int memoryClass = am.getMemoryClass();
        return memoryClass;
    }

    public static int getCurrentMemory(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        int pid = android.os.Process.myPid();
        // Asks about one pid only, so only the first entry is read. dalvikPrivateDirty is in
        // kilobytes, which matches the "KB" suffix used in getDeviceInfo, and 0 comes back when no
        // info is returned.
        Debug.MemoryInfo[] dmis = am.getProcessMemoryInfo(new int[]{pid});
        if (dmis == null || dmis.length == 0) {
            return 0;
        } else {
            return dmis[0].dalvikPrivateDirty;
        }
    }
}
