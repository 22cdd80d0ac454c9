package app.assist.sdk;

import android.util.Log;

import rainbow.RainbowConfig;

/**
 * SDK logger: every entry goes to logcat while RainbowConfig.loggingEnabled is set.
 */
public final class Logger2 {

    public static void debug(String tag, String msg) {
        if (RainbowConfig.loggingEnabled) Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        if (RainbowConfig.loggingEnabled) Log.v(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (RainbowConfig.loggingEnabled) Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        if (RainbowConfig.loggingEnabled) Log.e(tag, msg);
    }

    public static void warn(String tag, String msg) {
        if (RainbowConfig.loggingEnabled) Log.w(tag, msg);
    }

    public static void c(String tag, String msg) {
        if (RainbowConfig.loggingEnabled) Log.d(tag, msg);
    }
}
