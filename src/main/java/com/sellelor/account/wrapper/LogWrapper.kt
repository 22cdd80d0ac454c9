package com.sellelor.account.wrapper

import android.content.Context
import app.backup.SizeBackupPolicy
import app.cleanup.AgeCleanPolicy
import app.keys.PatternLayout
import app.logging.Logger
import app.logging.LoggerConfig
import app.logging.appender.FileAppender
import app.logging.encoder.NameEncoder
import app.logging.sink.LogcatAppender
import java.io.File

private const val EMPTY_MESSAGE = "message is null"
private const val TAG_FREFIX = "AUTH_"
val LOG_NAME: String = "NEWMEETING"
/**
 * Seven days in milliseconds: 1000 × 60 × 60 × 24 × 7 = 604,800,000.
 */
val MAX_TIME = 1000L * 60 * 60 * 24 * 7
val LOG_PATH: String = ""

fun getLogDirPath(context: Context): String {
    val filesDir: File? = context.getExternalFilesDir("Logs")
    // getExternalFilesDir returns null when external storage is unavailable, so logs go to
    // internal storage instead.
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
    Logger.init(
        LoggerConfig.Builder()
            .setLevel(Int.MIN_VALUE)
            .setName(LOG_NAME)
            .withDefaults()
            .build(),
        LogcatAppender(),
        FileAppender.Builder(logDirPath)
            .setLayout(PatternLayout("{d HH:mm:ss.SSS} {l}/{t}: {m}"))
            .setEncoder(NameEncoder())
            .setCleanPolicy(AgeCleanPolicy(MAX_TIME))
            .setBackupPolicy(
                SizeBackupPolicy(5 * 1024 * 1024L, 0)
            )
            .build()
    )
}

fun logD(tag: String, message: String?) {
    // Tag "IMWrapper" with a null message logs "AUTH_IMWrapper message is null".
    Logger.d(TAG_FREFIX + tag + " " + (message ?: EMPTY_MESSAGE))
}

fun logE(tag: String, message: String?) {
    Logger.e(TAG_FREFIX + tag + " " + (message ?: EMPTY_MESSAGE))
}

fun logI(tag: String, message: String?) {
    Logger.i(TAG_FREFIX + tag + " " + (message ?: EMPTY_MESSAGE))
}

fun logW(tag: String, message: String?) {
    Logger.w(TAG_FREFIX + tag + " " + (message ?: EMPTY_MESSAGE))
}

fun logE(tag: String, message: String?, throwable: Throwable?) {
    // Only the throwable's message is appended, not its stack trace; a null throwable appends
    // "null".
    Logger.e(TAG_FREFIX + tag + " " + (message ?: EMPTY_MESSAGE) + " \n " + throwable?.message)
}
