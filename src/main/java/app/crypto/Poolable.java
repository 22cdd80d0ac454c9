package app.crypto;

import android.os.Build;

/**
 * Picks the AR engine: on a Huawei or Honor device the device model names the Huawei AR Engine
 * path, elsewhere the code is empty and ARCore is used.
 */
public final class Poolable {
    public static String getActionModelCode() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        if (maker.equalsIgnoreCase("HUAWEI") || maker.equalsIgnoreCase("HONOR")) {
            return Build.MODEL;
        }
        return "";
    }
}
