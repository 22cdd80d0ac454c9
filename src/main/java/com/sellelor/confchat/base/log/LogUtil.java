/*
 * Sends log lines to logcat and to the log files. The public level methods gate on logLevel and
 * funnel into write. write prefixes and formats the message, prints it to logcat when its level is
 * at least logLevel, and maps it to a TangLogLevel number. When the level is also at least
 * fileLogLevel, write splits the message into chunks of at most 4000 characters, which
 * saveAndroidLog turns into comma-separated lines for LogFileManager. infoLong takes a separate
 * path that always prints at info and stores its chunks in the conference log.
 */
package com.sellelor.confchat.base.log;

import android.content.Context;
import android.util.Log;

import java.util.Date;

import app.util2.StringUtils2;
import app.util2.TimeUtil;

public class LogUtil {

    /**
     * Compared with android.util.Log priorities, from VERBOSE 2 up to ASSERT 7. The static block
     * sets it to INFO, so debug and verbose calls are dropped unless it is lowered.
     */
    public static int logLevel;
    /**
     * Messages below this level can reach logcat at most and never reach the Android log file.
     */
    public static int fileLogLevel = Log.INFO;
    private static int maxChunkLength = 4000;

    static {
        Log.d("Log", "BuildConfig.Debug = false");
        logLevel = Log.INFO;
    }

    /**
     * Gives the line number of the throwable's top stack frame, or -1 when there is no throwable
     * or its trace is empty. The value fills the "tag.java : line" field of stored lines.
     */
    private static int getErrorLine(Throwable throwable) {
        if (throwable != null) {
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            if ((stackTrace != null) && (stackTrace.length > 0)) {
                return stackTrace[0].getLineNumber();
            }
        }
        return -1;
    }

    private static long getThreadId() {
        return Thread.currentThread().getId();
    }

    private static String getThreadName() {
        return Thread.currentThread().getName();
    }

    /**
     * debug日志
     */
    public static void debug(String Tag, String msg, Throwable throwable) {
        if (logLevel <= Log.DEBUG) {
            logNoContext(Tag, throwable, Log.DEBUG, msg);
        }
    }

    /**
     * debugFormat日志
     */
    public static void debugFormat(String Tag, String format, Object... args) {
        if (logLevel <= Log.DEBUG) {
            logAtLevel(Tag, Log.DEBUG, format, args);
        }
    }

    public static void error(String Tag, String msg, Throwable throwable) {
        if (logLevel <= Log.ERROR) {
            logNoContext(Tag, throwable, Log.ERROR, msg);
        }
    }

    public static void errorFormat(String Tag, String format, Object... args) {
        if (logLevel <= Log.ERROR) {
            logNoContext(Tag, null, Log.ERROR, format, args);
        }
    }

    public static void infoFormat(String tag, String format, Object... args) {
        if (logLevel <= Log.INFO) {
            logNoContext(tag, null, Log.INFO, format, args);
        }
    }

    /**
     * 输出日志
     */
    public static void write(Context context, String tag, Throwable throwable, int level,
                             String message, Object... args) {
        try {
            // The "UC->>" prefix joins the format before formatting, so it appears in every stored
            // line. If the message holds a stray '%' or the args do not match, formatting throws,
            // and the prefixed raw message is used instead.
            message = String.format("UC->>" + message, args);
        } catch (Exception formatError) {
            Log.e("Log", "log->exception:" + formatError.getMessage()
                    + "\n tag = " + tag + ", level = " + level + ", message = " + message + ", args = " + args);
            message = "UC->>" + message;

        }

        // A level outside VERBOSE..ASSERT matches no case: nothing goes to logcat, and the stored
        // level number stays at LEVEL_DEBUG's value.
        int tangLogLevel = TangLogLevel.LEVEL_DEBUG.value;
        switch (level) {
            case Log.VERBOSE:
                // This second check matters for logAtLevel and logNoContext, which skip the
                // logLevel gate of the public methods.
                if (level >= logLevel) {
                    if (throwable == null) {
                        Log.v(tag, message);
                    } else {
                        Log.v(tag, message, throwable);
                    }
                }
                tangLogLevel = TangLogLevel.LEVEL_ALL.value;
                break;
            case Log.DEBUG:
                if (level >= logLevel) {
                    if (throwable == null) {
                        Log.d(tag, message);
                    } else {
                        Log.d(tag, message, throwable);
                    }
                }
                tangLogLevel = TangLogLevel.LEVEL_DEBUG.value;
                break;
            case Log.INFO:
                if (level >= logLevel) {
                    if (throwable == null) {
                        Log.i(tag, message);
                    } else {
                        Log.i(tag, message, throwable);
                    }
                }
                tangLogLevel = TangLogLevel.LEVEL_INFO.value;
                break;
            case Log.WARN:
                if (level >= logLevel) {
                    if (throwable == null) {
                        Log.w(tag, message);
                    } else {
                        Log.w(tag, message, throwable);
                    }
                }
                tangLogLevel = TangLogLevel.LEVEL_WARNING.value;
                break;
            case Log.ERROR:
                if (level >= logLevel) {
                    if (throwable == null) {
                        Log.e(tag, message);
                    } else {
                        Log.e(tag, message, throwable);
                    }
                }
                tangLogLevel = TangLogLevel.LEVEL_ERR.value;
                break;
            // ASSERT is printed through Log.e and stored as LEVEL_EMERG.
            case Log.ASSERT:
                if (level >= logLevel) {
                    if (throwable == null) {
                        Log.e(tag, message);
                    } else {
                        Log.e(tag, message, throwable);
                    }
                }
                tangLogLevel = TangLogLevel.LEVEL_EMERG.value;
                break;
        }
        // Checked apart from logLevel. Lowering logLevel to DEBUG shows debug lines in logcat, but
        // they are still not written to the file.
        if (level < fileLogLevel)
            return;

        // Example: a 9000-character message yields two 4000-character chunks, each preceded by a
        // newline, and then a final 1000-character chunk without one. Every chunk carries the
        // throwable, so its stack trace is appended to each piece.
        if (message.length() > maxChunkLength) {
            while (message.length() > maxChunkLength) {
                String subLog = message.substring(0, maxChunkLength);
                message = message.substring(maxChunkLength);
                saveAndroidLog(context, tangLogLevel, tag, "\n" + subLog, throwable);
            }
            saveAndroidLog(context, tangLogLevel, tag, message, throwable);
        } else {
            saveAndroidLog(context, tangLogLevel, tag, message, throwable);
        }
    }

    /**
     * 日志分级
     */
    public static void logAtLevel(String Tag, int level, String message, Object... args) {
        // No logLevel check happens here; write alone decides what reaches logcat and the file.
        logNoContext(Tag, null, level, message, args);
    }

    /**
     * 无背景日志
     */
    public static void logNoContext(String Tag, Throwable throwable, int level, String message, Object... args) {
        write(null, Tag, throwable, level, message, args);
    }

    /**
     * 长日志
     */
    public static void infoLong(String tag, Throwable throwable, String message, Object... args) {
        // Formats only when args are given, and keeps the raw message if formatting fails. No
        // "UC->>" prefix is added and logLevel is not consulted, so this always prints at info.
        if (args != null && args.length > 0) {
            try {
                message = String.format(message, args);
            } catch (Exception formatError) {
                Log.e("Log", "log->exception:" + formatError.getMessage());
            }
        }

        if (throwable == null)
            Log.i(tag, message);
        else {
            Log.i(tag, message, throwable);
        }

        // Uses the same 4000-character chunking as write, but each chunk goes to the conference
        // log, regardless of fileLogLevel.
        if (message.length() > maxChunkLength) {
            while (message.length() > maxChunkLength) {
                String subLog = message.substring(0, maxChunkLength);
                message = message.substring(maxChunkLength);
                saveConferenceLog(tag, "\n" + subLog, throwable);
            }
            saveConferenceLog(tag, message, throwable);
        } else {
            saveConferenceLog(tag, message, throwable);
        }
    }

    /**
     * verbose日志
     */
    public static void verboseFormat(String Tag, String format, Object... args) {
        if (logLevel <= Log.VERBOSE) {
            logNoContext(Tag, null, Log.VERBOSE, format, args);
        }
    }


    public static void warn(String Tag, String msg, Throwable throwable) {
        if (logLevel <= Log.WARN) {
            logNoContext(Tag, throwable, Log.WARN, msg);
        }
    }

    public static void warnFormat(String Tag, String format, Object... args) {
        if (logLevel <= Log.WARN) {
            logNoContext(Tag, null, Log.WARN, format, args);
        }
    }

    private static void saveAndroidLog(Context context, int tangLevel, String tag, String message, Throwable throwable) {
        // Each stored line holds the timestamp, tag, thread name, thread id, "tag.java : line",
        // the numeric TangLogLevel, and the quoted message with any stack trace appended.
        message = message + (throwable == null ? "" : ("\n" + Log.getStackTraceString(throwable)));
        LogFileManager.addAndroidLog(String.format("%s , %s , %s, %d , \"%s.java : %d\" , %d , \"%s\"", TimeUtil.formatDate(new Date(), 4), tag, getThreadName(), Long.valueOf(getThreadId()), tag, Integer.valueOf(getErrorLine(throwable)), Integer.valueOf(tangLevel), message));
    }

    private static void saveConferenceLog(String tag, String message, Throwable throwable) {
        // Blank messages write nothing. Unlike the Android line, this line carries no level field.
        if (StringUtils2.isNullOrBlank(message)) {
            return;
        }
        message = message + (throwable == null ? "" : ("\n" + Log.getStackTraceString(throwable)));
        LogFileManager.addConferenceLog(String.format("%s , %s , %s, %d , \"%s.java : %d\", \"%s\"", TimeUtil.formatDate(new Date(), 4), tag, getThreadName(), Long.valueOf(getThreadId()), tag, Integer.valueOf(getErrorLine(throwable)), message));
    }

    /**
     * Numbers written into Android log lines; a smaller number means more severe, running from
     * LEVEL_EMERG 1 to LEVEL_ALL 6.
     */
    enum TangLogLevel {
        LEVEL_NONE(0),
        LEVEL_EMERG(1),
        LEVEL_ERR(2),
        LEVEL_WARNING(3),
        LEVEL_INFO(4),
        LEVEL_DEBUG(5),
        LEVEL_ALL(6);
        private int value;

        TangLogLevel(int value) {
            this.value = value;
        }
    }

}
