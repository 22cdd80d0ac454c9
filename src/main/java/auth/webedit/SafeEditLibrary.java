/*
 * Chooses, once at class load, the native library name and file name that match the device's
 * primary ABI; the constructor only passes an AccessToken on to BaseSdkConfig. arm64-v8a, x86 and
 * x86_64 get suffixed names, while any other ABI, or a null or empty one, falls back to the
 * unsuffixed library and logs that choice.
 */
package auth.webedit;

import android.os.Build;

import logging.AuthLog;
import sdkbase.BaseSdkConfig;

public class SafeEditLibrary extends BaseSdkConfig
{
    public static String libName = "libwbsafeedit";
    public static String libFileName = "libwbsafeedit.so";

    static
    {
        // Build.CPU_ABI reports only the primary ABI, so a device supporting several is matched on
        // that one; the comparisons below ignore case.
        String str = Build.CPU_ABI;
        if ((str != null) && (!str.equals("")))
        {
            if (str.equalsIgnoreCase("arm64-v8a"))
            {
                libName = "libwbsafeedit_64";
                libFileName = "libwbsafeedit_64.so";
                AuthLog.log("openSDK_LOG.AuthAgent", "is arm64-v8a architecture");
            }
            else if (str.equalsIgnoreCase("x86"))
            {
                libName = "libwbsafeedit_x86";
                libFileName = "libwbsafeedit_x86.so";
                AuthLog.log("openSDK_LOG.AuthAgent", "is x86 architecture");
            }
            else if (str.equalsIgnoreCase("x86_64"))
            {
                libName = "libwbsafeedit_x86_64";
                libFileName = "libwbsafeedit_x86_64.so";
                AuthLog.log("openSDK_LOG.AuthAgent", "is x86_64 architecture");
            }
            else
            {
                libName = "libwbsafeedit";
                libFileName = "libwbsafeedit.so";
                AuthLog.log("openSDK_LOG.AuthAgent", "is arm(default) architecture");
            }

        }
        else
        {
            libName = "libwbsafeedit";
            libFileName = "libwbsafeedit.so";
            AuthLog.log("openSDK_LOG.AuthAgent", "is arm(default) architecture");
        }
    }

    public SafeEditLibrary(AccessToken accessToken)
    {
        super(accessToken);
    }
}
