/*
 * Sets up XLog to print each message to logcat and to dated files in a log directory, and wraps
 * XLog's levels with a common prefix. getLogDirPath picks and creates that directory, and its
 * result is what init expects.
 */
package com.sellelor.account.wrapper

import android.content.Context
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.flattener.PatternFlattener
import com.elvishew.xlog.XLog
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator
import com.elvishew.xlog.printer.AndroidPrinter
import java.io.File

private const val EMPTY_MESSAGE = "message is null"
private const val TAG_FREFIX = "AUTH_"
val LOG_NAME: String = "NEWMEETING"
/**
 * Seven days in milliseconds, 604,800,000, used as the file age limit.
 */
val MAX_TIME = 1000L * 60 * 60 * 24 * 7
val LOG_PATH: String = ""

fun getLogDirPath(context: Context): String {
    // Uses the app's external "Logs" directory and falls back to internal filesDir when that is
    // null.
    val filesDir: File? = context.getExternalFilesDir("Logs")
    val sdPath = filesDir?.absolutePath ?: context.filesDir.absolutePath
    var logPath = sdPath + LOG_PATH
    val path = File(logPath)
    // 目录不存在则创建目录
    if (!path.exists()) {
        path.mkdirs()
    }
    return path.absolutePath
}

fun init(logDirPath: String) {
    // Int.MIN_VALUE lets every level through. Files are cleaned after MAX_TIME since their last
    // change and backed up at 5 × 1024 × 1024 = 5,242,880 bytes.
    XLog.init(
        LogConfiguration.Builder()
            .logLevel(Int.MIN_VALUE)
            .tag(LOG_NAME)
            .disableBorder()
            .build(),
        AndroidPrinter(),
        FilePrinter.Builder(logDirPath)
            .flattener(PatternFlattener("{d HH:mm:ss.SSS} {l}/{t}: {m}"))
            .fileNameGenerator(DateFileNameGenerator())
            .cleanStrategy(FileLastModifiedCleanStrategy(MAX_TIME))
            .backupStrategy(
                FileSizeBackupStrategy2(5 * 1024 * 1024L, 0)
            )
            .build()
    )
}

fun logD(tag: String, message: String?) {
    // logI("IMWrapper", "x") produces "AUTH_IMWrapper x", and a null message produces
    // "AUTH_IMWrapper message is null".
    XLog.d(TAG_FREFIX + tag + " " + (message ?: EMPTY_MESSAGE))
}

fun logE(tag: String, message: String?) {
    XLog.e(TAG_FREFIX + tag + " " + (message ?: EMPTY_MESSAGE))
}

fun logI(tag: String, message: String?) {
    XLog.i(TAG_FREFIX + tag + " " + (message ?: EMPTY_MESSAGE))
}

fun logW(tag: String, message: String?) {
    XLog.w(TAG_FREFIX + tag + " " + (message ?: EMPTY_MESSAGE))
}

fun logE(tag: String, message: String?, throwable: Throwable?) {
    // A null throwable, or one without a message, appends the text "null" after the line break.
    XLog.e(TAG_FREFIX + tag + " " + (message ?: EMPTY_MESSAGE) + " \n " + throwable?.message)
}
