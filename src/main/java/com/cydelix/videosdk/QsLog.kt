/*
 * Wraps XLog as the module's single logging entry point: init configures XLog once to print both
 * to logcat and to rotating files, and every d/i/w/e overload forwards straight to the matching
 * XLog call. getLogDirPath resolves the log directory from the path given to init, or else from a
 * fixed subfolder of the app's private files dir, and creates it if absent. The forwarding methods
 * assume XLog has already been set up by init.
 */
package com.cydelix.videosdk

import android.content.Context

import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.printer.AndroidPrinter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy2
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator

import java.io.File

object QsLog {

    private const val LOG_PATH = "/qs_video_log"
    private const val TAG = "QS.VIDEO"
    /**
     * 4 * 1024 * 1024 = 4,194,304 bytes, the file size limit handed to the backup strategy in
     * init.
     */
    private const val BACK_UP_MAX_SIZE = 4 * 1024 * 1024L //4M
    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, the last-modified age past which the clean
     * strategy deletes a log file.
     */
    private const val MAX_TIME = 7 * 24 * 60 * 60 * 1000L //一周

    /**
     * Custom directory given to init; null makes getLogDirPath fall back to the default under
     * filesDir.
     */
    private var logPath: String? = null

    fun d(message: Any?) {
        XLog.d(message)
    }

    fun e(message: Any?) {
        XLog.e(message)
    }

    fun getLogDirPath(context: Context): String {
        // With logPath null and filesDir "/data/data/app/files", this yields
        // "/data/data/app/files/qs_video_log".
        val path = logPath ?: "${context.filesDir.absolutePath}${LOG_PATH}"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun i(message: Any?) {
        XLog.i(message)
    }

    fun init(context: Context, path: String?) {
        // Must be stored first, because getLogDirPath below reads it to choose the file printer's
        // directory.
        logPath = path
        // Int.MIN_VALUE as the threshold means no level is filtered out.
        val config = LogConfiguration.Builder()
            .logLevel(Int.MIN_VALUE)             // 指定日志级别，低于该级别的日志将不会被打印
            .tag(TAG)                                         // 设置 XLog 统一的 Tag
            .enableThreadInfo()                             // 允许打印线程信息
            .enableStackTrace(3)                      // 允许打印深度为3的调用栈信息
            .build()

        // Files are named by date, rolled by size and removed by age, all inside the resolved
        // directory.
        val filePrinter = FilePrinter.Builder(getLogDirPath(context))
            .flattener(ClassicFlattener())
            .backupStrategy(FileSizeBackupStrategy2(BACK_UP_MAX_SIZE, 0))    // 指定保存日志文件的最大可使用空间为 4M
            .fileNameGenerator(DateFileNameGenerator())             // 指定日志文件名生成器
            .cleanStrategy(FileLastModifiedCleanStrategy(MAX_TIME)) // 指定日志文件的清除策略
            .build()

        // Every log call is written to both printers, logcat and file.
        XLog.init(config, AndroidPrinter(), filePrinter)
    }

    fun w(message: Any?) {
        XLog.w(message)
    }

    fun d(message: Array<Any?>?) {
        XLog.d(message)
    }

    fun e(message: Array<Any?>?) {
        XLog.e(message)
    }

    fun i(message: Array<Any?>?) {
        XLog.i(message)
    }

    fun w(message: Array<Any?>?) {
        XLog.w(message)
    }

    /**
     * args are spread so XLog formats them into the format string.
     */
    fun d(format: String?, vararg args: Any) {
        XLog.d(format, *args)
    }

    fun e(format: String?, vararg args: Any) {
        XLog.e(format, *args)
    }

    fun i(format: String?, vararg args: Any) {
        XLog.i(format, *args)
    }

    fun w(format: String?, vararg args: Any) {
        XLog.w(format, *args)
    }

    fun d(message: String?) {
        XLog.d(message)
    }

    fun e(message: String?) {
        XLog.e(message)
    }

    fun i(message: String?) {
        XLog.i(message)
    }

    fun w(message: String?) {
        XLog.w(message)
    }

    /**
     * The throwable is passed on so XLog prints it together with the message.
     */
    fun d(message: String?, throwable: Throwable?) {
        XLog.d(message, throwable)
    }

    fun e(message: String?, throwable: Throwable?) {
        XLog.e(message, throwable)
    }

    fun i(message: String?, throwable: Throwable?) {
        XLog.i(message, throwable)
    }

    fun w(message: String?, throwable: Throwable?) {
        XLog.w(message, throwable)
    }
}
