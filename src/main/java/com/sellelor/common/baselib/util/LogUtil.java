/*
 * Formats log lines, writes them through LogBaseUtil, then passes them to an optional Logger
 * callback. The public d/i/w/e overloads go through the private log overloads into the
 * six-argument log method. That method drops levels below LOG_LEVEL, builds "[tag] message" with
 * String.format, writes it through LogBaseUtil and hands the same line to the Logger registered by
 * init. The Logger sits in one static field shared by all callers; until init receives a non-null
 * Logger, only LogBaseUtil gets output.
 */
package com.sellelor.common.baselib.util;

import android.content.Context;
import android.util.Log;

/**
 * log util.
 */
public class LogUtil {
    /**
     * Compared against android.util.Log level constants; 3 equals Log.DEBUG, so VERBOSE (2) never
     * passes while DEBUG through ASSERT do.
     */
    private static final int LOG_LEVEL = 3;
    /**
     * Prepended to the formatted message, so a written line reads "[tag] message".
     */
    private static final String PREFIX = " ";
    /**
     * Read on every line that passes the level check; while it is null (initially, or after
     * init(null)) the callback step is skipped.
     */
    private static Logger logger;

    /**
     * Receives every written line (level as android.util.Log, line as written) once init is called.
     */
    public interface Logger {
        void log(int level, String line);
    }

    private LogUtil() {
    }

    /**
     * Replaces any earlier Logger; all callers share the one registered here.
     */
    public static void init(Logger logger) {
        LogUtil.logger = logger;
    }

    public static void v(String tag, String msg, Throwable throwable) {

    }

    public static void v(String tag, String msg, Object... args) {

    }

    /**
     * Java picks this overload over the varargs one whenever the third argument is a Throwable.
     * The message is still run through String.format with no arguments, so a message holding a
     * specifier such as %s falls back to the unformatted text.
     */
    public static void d(String tag, String msg, Throwable throwable) {
        log(tag, throwable, Log.DEBUG, msg);
    }

    public static void d(String tag, String msg, Object... args) {
        log(tag, Log.DEBUG, msg, args);
    }

    public static void i(String tag, String msg, Throwable throwable) {
        log(tag, throwable, Log.INFO, msg);
    }

    public static void i(String tag, String msg, Object... args) {
        log(tag, Log.INFO, msg, args);
    }

    public static void w(String tag, String msg, Throwable throwable) {
        log(tag, throwable, Log.WARN, msg);
    }

    public static void w(String tag, String msg, Object... args) {
        log(tag, Log.WARN, msg, args);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        log(tag, throwable, Log.ERROR, msg);
    }

    public static void e(String tag, String msg, Object... args) {
        log(tag, Log.ERROR, msg, args);
    }

    public static void i(String msg, Object... args) {
        log("", null, Log.WARN, msg, args);
    }

    public static void i(Context context, String tag, String msg, Object... args) {
        log(context, tag, null, Log.INFO, msg, args);
    }

    /**
     * Supplies a null throwable so plain and Throwable calls reach the same formatting code.
     */
    private static void log(String tag, int type, String msg, Object... args) {
        log(tag, null, type, msg, args);
    }

    private static void log(String tag, Throwable throwable, int type, String msg, Object... args) {
        // Context is always null on this path.
        log(null, tag, throwable, type, msg, args);
    }

    /**
     * Every level case repeats the same steps. A null msg becomes "" and is formatted with args.
     * If formatting fails (for example "50%" with no args), the exception text goes to
     * LogBaseUtil.e and the raw text is kept with the prefix. A throwable is joined by string
     * concatenation, that is its toString, so no stack trace is written.
     */
    private static void log(Context context, String tag, Throwable throwable, int type, String msg, Object... args) {
        // Stays empty unless a case passes the level check, so it also decides whether the Logger
        // sees the line; a null tag still yields "[null]", never an empty tag.
        String appendTag = "";
        switch (type) {
            case Log.VERBOSE:
                if (type >= LOG_LEVEL) {
                    appendTag = "[" + tag + "]";
                    msg = msg == null ? "" : msg;
                    try {
                        msg = String.format(PREFIX + msg, args);
                    } catch (Exception exp) {
                        LogBaseUtil.INSTANCE.e("exception:" + exp.getMessage());
                        msg = PREFIX + msg;
                    }
                    if (throwable != null) {
                        LogBaseUtil.INSTANCE.v(appendTag + msg + throwable);
                    } else {
                        LogBaseUtil.INSTANCE.v(appendTag + msg);
                    }
                }
                break;
            case Log.DEBUG:
                if (type >= LOG_LEVEL) {
                    appendTag = "[" + tag + "]";
                    msg = msg == null ? "" : msg;
                    try {
                        msg = String.format(PREFIX + msg, args);
                    } catch (Exception exp) {
                        LogBaseUtil.INSTANCE.e("exception:" + exp.getMessage());
                        msg = PREFIX + msg;
                    }
                    if (throwable != null) {
                        LogBaseUtil.INSTANCE.d(appendTag + msg + throwable);
                    } else {
                        LogBaseUtil.INSTANCE.d(appendTag + msg);
                    }
                }
                break;
            case Log.INFO:
                if (type >= LOG_LEVEL) {
                    appendTag = "[" + tag + "]";
                    msg = msg == null ? "" : msg;
                    try {
                        msg = String.format(PREFIX + msg, args);
                    } catch (Exception exp) {
                        LogBaseUtil.INSTANCE.e("exception:" + exp.getMessage());
                        msg = PREFIX + msg;
                    }
                    if (throwable != null) {
                        LogBaseUtil.INSTANCE.i(appendTag + msg + throwable);
                    } else {
                        LogBaseUtil.INSTANCE.i(appendTag + msg);
                    }
                }
                break;
            // WARN lines are written through LogBaseUtil.e, the same call ERROR and ASSERT use.
            case Log.WARN:
                if (type >= LOG_LEVEL) {
                    appendTag = "[" + tag + "]";
                    msg = msg == null ? "" : msg;
                    try {
                        msg = String.format(PREFIX + msg, args);
                    } catch (Exception exp) {
                        LogBaseUtil.INSTANCE.e("exception:" + exp.getMessage());
                        msg = PREFIX + msg;
                    }
                    if (throwable != null) {
                        LogBaseUtil.INSTANCE.e(appendTag + msg + throwable);
                    } else {
                        LogBaseUtil.INSTANCE.e(appendTag + msg);
                    }
                }
                break;
            case Log.ERROR:
                if (type >= LOG_LEVEL) {
                    appendTag = "[" + tag + "]";
                    msg = msg == null ? "" : msg;
                    try {
                        msg = String.format(PREFIX + msg, args);
                    } catch (Exception exp) {
                        LogBaseUtil.INSTANCE.e("exception:" + exp.getMessage());
                        msg = PREFIX + msg;
                    }
                    if (throwable != null) {
                        LogBaseUtil.INSTANCE.e(appendTag + msg + throwable);
                    } else {
                        LogBaseUtil.INSTANCE.e(appendTag + msg);
                    }
                }
                break;
            case Log.ASSERT:
                if (type >= LOG_LEVEL) {
                    appendTag = "[" + tag + "]";
                    msg = msg == null ? "" : msg;
                    try {
                        msg = String.format(PREFIX + msg, args);
                    } catch (Exception exp) {
                        LogBaseUtil.INSTANCE.e("exception:" + exp.getMessage());
                        msg = PREFIX + msg;
                    }
                    if (throwable != null) {
                        LogBaseUtil.INSTANCE.e(appendTag + msg + throwable);
                    } else {
                        LogBaseUtil.INSTANCE.e(appendTag + msg);
                    }
                }
                break;
            // Any other type value produces no output and, with appendTag still empty, no
            // callback.
            default:
                break;
        }
        // The Logger gets the text LogBaseUtil received, tagged with the original Log level;
        // d("Net", "code=%d", 5) delivers level 3 and "[Net] code=5".
        if (logger != null && !appendTag.isEmpty()) {
            logger.log(type, throwable != null ? appendTag + msg + throwable : appendTag + msg);
        }
    }
}
